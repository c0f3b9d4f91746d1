/*
 * Shows goods as sale_item rows in a RecyclerView and reports taps as a goods number.
 * onCreateViewHolder inflates a row, makes this adapter its click handler, and has ButterKnife
 * fill the holder's fields. onBindViewHolder fills the row and stores the item's goods number in
 * the row tag. onClick reads that tag back and passes it to the registered OnItemClickListener.
 */
package com.ralvabex.dcnp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.GoodsBean;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.ralvabex.dcnp.view.StatusLabel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One adapter instance handles clicks for every row, so it tells rows apart only by the tag set
 * during binding.
 */
public class SaleListAdapter extends RecyclerView.Adapter<SaleListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts as an empty list so getItemCount returns 0 when the constructor receives null. A
     * non-null list is kept by reference.
     */
    private List<GoodsBean.ModelBean> datas = new ArrayList<>();
    private OnItemClickListener listener;
    private Context con;

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is registered. The tag read here is the goods number
        // set in onBindViewHolder.
        if (listener != null) {
            listener.OnItemClick(v, (String) v.getTag());
        }
    }

    public SaleListAdapter(Context con, List<GoodsBean.ModelBean> datas) {
        this.con = con;
        if (datas != null)
            this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sale_item, parent, false);
        rootView.setOnClickListener(this);
        // The adapter's own context is passed in, and the holder uses it for its colour lookups.
        return new ViewHolder(rootView, con);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The check skips binding when the list is empty. Otherwise the row gets the item's data
        // and its goods number as the tag.
        if (datas != null && datas.size() > 0) {
            holder.setData(datas.get(position));
            holder.itemView.setTag(datas.get(position).getGoods_number());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The fields are package-private so the generated binding class can assign and clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        Context context;
        @BindView(R.id.quickLook)
        SimpleDraweeView quickLook;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.price)
        TextView price;

        @BindView(R.id.ppl_num)
        TextView pplNum;
        @BindView(R.id.stateSignal)
        StatusLabel stateSignal;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.state1)
        TextView state1;
        @BindView(R.id.judicail)
        StatusLabel judicail;
        @BindView(R.id.loan)
        StatusLabel loan;

        @BindView(R.id.current_price)
        TextView currentPrice;
        @BindView(R.id.chujia)
        TextView chujiaLabel;
        @BindView(R.id.status_labels)
        LinearLayout statusLabels;
        @BindView(R.id.stateLine)
        LinearLayout stateLine;
        @BindView(R.id.timeLine)
        LinearLayout timeLine;

        public ViewHolder(View v, Context context) {
            super(v);
            ButterKnife.bind(this, v);
            this.context = context;
        }

        /**
         * Every status branch sets each label, colour and visibility it touches, so values from
         * the row's previous item do not remain.
         */
        public void setData(GoodsBean.ModelBean bean) {
            title.setText(bean.getGoods_name());
            // Names longer than nine characters are cut to nine and followed by "...". For
            // example, a twelve-character name shows its first nine characters and then the dots.
            if (title.getText().length() > 9) {
                title.setText(title.getText().subSequence(0, 9) + "...");
            }
            judicail.setVisibility(bean.getGoods_can_justice() == 1 ? View.VISIBLE : View.GONE);
            loan.setVisibility(bean.getGoods_can_loans() == 1 ? View.VISIBLE : View.GONE);
            // Any exception while reading the first image URL, such as an empty image list, falls
            // back to the bundled no_pic resource.
            try {
                quickLook.setImageURI(bean.getImg().get(0).getImg_url());
            } catch (Exception e) {
                quickLook.setImageURI("res://com.ralvabex.dcnp/" + R.mipmap.no_pic);
            }
            String dates = "";
            String times = "";
            // The status string is parsed as an integer, so a non-numeric status throws
            // NumberFormatException.
            switch ((Integer.valueOf(bean.getGoods_status()))) {
                case 4://报名中
                    stateSignal.setStaus(StatusLabel.COMING);
                    currentPrice.setText("起拍价：");
                    state.setText("开始");
                    state1.setVisibility(View.INVISIBLE);
                    // The start time is in epoch seconds. Multiplying the Long by 1000 gives
                    // milliseconds, which are formatted in the default time zone as a date and as
                    // hour:minute separately.
                    dates = new SimpleDateFormat("MM月dd日").format(new Long(Long.valueOf(bean.getGoods_start_time()) * 1000));
                    times = new SimpleDateFormat("HH:mm").format(new Long(Long.valueOf(bean.getGoods_start_time()) * 1000));
                    loan.setStaus(StatusLabel.COMING, "可贷款");
                    judicail.setStaus(StatusLabel.COMING, "司法拍卖");
                    chujiaLabel.setText("报名：");
                    pplNum.setText(bean.getGoods_count_participant() + "人");
                    price.setTextColor(context.getResources().getColor(R.color.green));
                    time.setTextColor(context.getResources().getColor(R.color.green));
                    break;
                // These statuses are shown as running: bid count, current price and end time, with
                // the price and time in orange.
                case 5:
                case 66:
                case 88:
                case 11:
                    pplNum.setText(bean.getGoods_count_auction() + "次");
                    chujiaLabel.setText("出价：");
                    state1.setVisibility(View.GONE);
                    stateSignal.setStaus(StatusLabel.ING);
                    currentPrice.setText("当前价:");
                    state.setText("结束");
                    dates = new SimpleDateFormat("MM月dd日").format(new Long(Long.valueOf(bean.getGoods_end_time()) * 1000));
                    times = new SimpleDateFormat("HH:mm").format(new Long(Long.valueOf(bean.getGoods_end_time()) * 1000));
                    loan.setStaus(StatusLabel.ING, "可贷款");
                    judicail.setStaus(StatusLabel.ING, "司法拍卖");
                    price.setTextColor(context.getResources().getColor(R.color.orange));
                    time.setTextColor(context.getResources().getColor(R.color.orange));
                    break;

                // Every other status is shown as ended. Below 10 the label becomes 成交价, so status
                // 6 shows 成交价 while status 12 keeps 当前价.
                default:
                    stateSignal.setStaus(StatusLabel.ENDED);
                    pplNum.setText(bean.getGoods_count_auction() + "次");
                    chujiaLabel.setText("出价：");
                    state1.setVisibility(View.VISIBLE);
                    state.setText("结束");
                    currentPrice.setText("当前价:");
                    if (Integer.valueOf(bean.getGoods_status()) < 10) {
                        currentPrice.setText("成交价：");
                    }
                    state1.setText("已于");
                    dates = new SimpleDateFormat("MM月dd日").format(new Long(Long.valueOf(bean.getGoods_end_time()) * 1000));
                    times = new SimpleDateFormat("HH:mm").format(new Long(Long.valueOf(bean.getGoods_end_time()) * 1000));
                    loan.setStaus(StatusLabel.ENDED, "可贷款");
                    judicail.setStaus(StatusLabel.ENDED, "司法拍卖");
                    price.setTextColor(context.getResources().getColor(R.color.gray));
                    time.setTextColor(context.getResources().getColor(R.color.gray));
                    break;
            }
            date.setText(dates);
            time.setText(times);
            // Every status shows the now-price field, parsed as a double and then formatted by
            // MoneyFormatUtil.
            price.setText(MoneyFormatUtil.formatMoney(Double.valueOf(bean.getGoods_now_price())));
        }
    }

    /**
     * Receives the tapped row and the goods number stored in its tag.
     */
    public interface OnItemClickListener {
        void OnItemClick(View v, String goodId);
    }
}
