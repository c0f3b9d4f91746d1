/*
 * Shows sessions as session_list_item rows, each marked as running with orange counts and a
 * countdown to its end. onBindViewHolder passes the item and the adapter's context to
 * ViewHolder.setData, which picks views by index from the lists bound by ButterKnife. The
 * countdown is computed from the clock at bind time, so it changes only when the row is bound
 * again.
 */
package com.ralvabex.dcnp.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.SessionBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class SimpleSessionAdapter extends RecyclerView.Adapter<SimpleSessionAdapter.ViewHolder> {
    /**
     * Empty by default, so a null list from the constructor gives zero rows.
     */
    private List<SessionBean.ModelBean> datas = new ArrayList<>();
    Context context;

    public SimpleSessionAdapter(List<SessionBean.ModelBean> datas, Context context) {
        if (datas != null) {
            this.datas = datas;
        }
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.session_list_item, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The context stored by the adapter is handed to each bind for colour lookups.
        holder.setData(datas.get(position), context);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindViews({R.id.session_title, R.id.join_num, R.id.pay_num, R.id.state, R.id.time})
        List<TextView> tvs;
        @BindViews({R.id.front_cover, R.id.state_pic})
        List<SimpleDraweeView> imgs;
        private View v;

        public ViewHolder(View v) {
            super(v);
            this.v = v;
            ButterKnife.bind(this, v);
        }

        public void setData(SessionBean.ModelBean itemData, Context context) {
            // The indices follow the @BindViews order. imgs 0 is the cover, and tvs 0 to 4 are the
            // title, join count, pay count, state and time.
            imgs.get(0).setImageURI(Uri.parse(itemData.getSpecial_img()));
            tvs.get(0).setText(itemData.getSpecial_name());
            // Appending "" makes setText receive text rather than an int, which TextView would
            // treat as a resource id.
            tvs.get(1).setText(itemData.getSpecial_join_num() + "");
            tvs.get(2).setText(itemData.getSpecial_pay_num() + "");
            tvs.get(3).setText("正在进行");
            tvs.get(1).setTextColor(context.getResources().getColor(R.color.orange));
            tvs.get(2).setTextColor(context.getResources().getColor(R.color.orange));
            tvs.get(3).setTextColor(context.getResources().getColor(R.color.orange));
            tvs.get(4).setTextColor(context.getResources().getColor(R.color.orange));
            imgs.get(1).setImageURI(Uri.parse("res://com.geek.dcnp/" + R.drawable.session_running));
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            // UTC keeps the device's zone offset out of the duration; for example, 5400000 ms left
            // shows as 01:30:00. A gap of a day or more wraps, so 90061000 ms shows 01:01:01. An
            // end time already past gives a negative value, so -1000 ms shows 23:59:59.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The end time is read in milliseconds here, not seconds. The remaining milliseconds
            // are formatted in UTC with the 24-hour "HH" pattern, so they read as hours, minutes
            // and seconds left.
            tvs.get(4).setText(format.format(Long.valueOf(Long.valueOf(itemData.getSpecial_end_time()) - System.currentTimeMillis())));
        }
    }
}
