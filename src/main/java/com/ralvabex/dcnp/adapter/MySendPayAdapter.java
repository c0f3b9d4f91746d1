/*
 * Lists the user's submitted goods in a RecyclerView, one MySendpayItem per record. Each row shows
 * the name, first image, category, upload time and a numeric status. A tap opens MySendPayActivity
 * with the whole record.
 */
package com.ralvabex.dcnp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralvabex.dcnp.activity.MySendPayActivity;
import com.ralvabex.dcnp.bean.MyGoodBean;
import com.ralvabex.dcnp.view.MySendpayItem;
import com.ralvabex.dcnp.info.WebURL;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MySendPayAdapter extends RecyclerView.Adapter<MySendPayAdapter.ViewHolder>{
    /**
     * Neither setDatas nor addDatas notifies the adapter, so callers must trigger the redraw
     * themselves.
     */
    List<MyGoodBean.ModelBean> datas = new ArrayList<>();
    public Context context;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MySendpayItem item = new MySendpayItem(parent.getContext());
        return new ViewHolder(item);
    }
    public MySendPayAdapter(Context context){
        this.context =context;
    }
    public void setDatas(List<MyGoodBean.ModelBean> datas){
        // A null list keeps the current one. Any other list is stored by reference, so a later
        // addDatas appends to the caller's list.
        if(datas !=null)
            this.datas = datas;
    }
    public void addDatas(List<MyGoodBean.ModelBean> datas){
        // A null argument throws.
        this.datas.addAll(datas);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        MySendpayItem item;
        public ViewHolder(MySendpayItem itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            item = itemView;
        }
        public void setData(MyGoodBean.ModelBean data){
            // A record without a goods name is skipped, and the row keeps whatever it was last
            // bound with.
            if(data.getGoods_name()==null) return;
            item.setGoodName(data.getGoods_name());
            try {
                item.setQuickLook(Uri.parse(data.getImgs().get(0)));
            }catch (Exception e){
                // A null or empty image list, or a parse error, falls back to a logo URL built on
                // WebURL.SHARE_BASE_URL.
                item.setQuickLook(Uri.parse(WebURL.SHARE_BASE_URL + "niu/Public/img/logo.gif"));
            }
            // getGoods_category must not return null here.
            item.setType(data.getGoods_category().getCategory_name());
            // Upload time is in seconds, so multiplying by 1000 gives milliseconds: "1500000000"
            // becomes 1500000000000.
            long time = Long.valueOf(data.getGoods_upload_time())*1000;
            String date = new SimpleDateFormat("MM月dd日").format(Long.valueOf(time));
            String times = new SimpleDateFormat("HH:mm").format(Long.valueOf(time));
            item.setDate(date);
            item.setTime(times);
            // goods_status is parsed to an int, and non-numeric text throws NumberFormatException.
            item.setStatus(Integer.valueOf(data.getGoods_status()));

            item.setListenser(v -> {
                Intent intent = new Intent(context, MySendPayActivity.class);
                intent.putExtra("data",data);
                context.startActivity(intent);
            });
        }
    }
}
