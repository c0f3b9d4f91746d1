/*
 * Lists deposit records in a RecyclerView, one ConfirmMoneyItem per record. Each bind shows the
 * goods name and the time the deposit was paid. It adds a refund line when the order status is 4
 * and a charge line when is_charge is "1". A tap on the row opens ConfirmMoneyInfoActivity with
 * the whole record.
 */
package com.ralvabex.dcnp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralvabex.dcnp.activity.ConfirmMoneyInfoActivity;
import com.ralvabex.dcnp.bean.MyOrderDepositeBean;
import com.ralvabex.dcnp.view.ConfirmMoneyItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyConfirmAdapter extends RecyclerView.Adapter<MyConfirmAdapter.ViewHolder>{
    /**
     * Neither addDatas nor setDatas notifies the adapter, so callers must trigger the redraw
     * themselves.
     */
    List<MyOrderDepositeBean.ModelBean> datas = new ArrayList<>();
    public Context context;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConfirmMoneyItem item = new ConfirmMoneyItem(parent.getContext());
        // Rows are built in code, so full width and wrap-content height are set here.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        item.setLayoutParams(p);
        return  new ViewHolder(item,context);
    }
    public MyConfirmAdapter(Context context){
        this.context =context;
    }
    public void addDatas(List<MyOrderDepositeBean.ModelBean> datas){
        // Appends to the list currently held, which after setDatas is the caller's own list. A
        // null argument throws.
        this.datas.addAll(datas);
    }
    public void setDatas(List<MyOrderDepositeBean.ModelBean> datas){
        // A null list keeps the current one. Any other list is stored by reference, not copied.
        if(datas!=null)
            this.datas = datas;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setDatas(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ConfirmMoneyItem item;
        public ViewHolder(ConfirmMoneyItem itemView,  Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            item = itemView;
        }
        public void setDatas(MyOrderDepositeBean.ModelBean data){
            if(data.getGoods_name()==null) return;
            // context here is the adapter's field, reachable because this ViewHolder is an inner
            // class. The constructor's parameter of the same name is not stored.
            item.setListener(view ->{
                Intent i = new Intent(context, ConfirmMoneyInfoActivity.class);
                i.putExtra("data",data);
                context.startActivity(i);
            });
            item.setName(data.getGoods_name());
            long millis;
            String date;
            String time;
            // Pay time is in seconds, so multiplying by 1000 gives milliseconds: "1600000000"
            // becomes 1600000000000.
            millis = Long.valueOf(data.getOrder_pay_time())*1000;
            date = new SimpleDateFormat("MM月dd日").format(Long.valueOf(millis));
            time = new SimpleDateFormat("HH:mm").format(Long.valueOf(millis));
            item.setTake(date,time,data.getGoods_deposit());
            // order_status must parse as an integer, and only 4 adds the refund line.
            int status = Integer.valueOf(data.getOrder_status());
            switch (status){
                case 4:
                    millis = Long.valueOf(data.getOrder_refund_time())*1000;
                    String rdate = new SimpleDateFormat("MM月dd日").format(Long.valueOf(millis));
                    String rtime = new SimpleDateFormat("HH:mm").format(Long.valueOf(millis));
                    item.setReturn(rdate,rtime,data.getGoods_deposit());
                    break;
                default:
                    break;
            }
            // Checked after the status switch, so a record with status 4 and is_charge "1" gets
            // both setReturn calls, the charge call last. getIs_charge must not return null here.
            if(data.getIs_charge().equals("1"))
            {
                millis = Long.valueOf(data.getGoods_charge_time())*1000;
                String rdate = new SimpleDateFormat("MM月dd日").format(Long.valueOf(millis));
                String rtime = new SimpleDateFormat("HH:mm").format(Long.valueOf(millis));
                item.setReturn(1,rdate,rtime,data.getGoods_deposit());
            }
        }
    }
}
