/*
 * Shows a user's auction records in a RecyclerView, and the flag given to the constructor picks
 * the row kind: goods on sale, orders, goods reminders or session reminders. onCreateViewHolder
 * builds the custom row view for that flag. onBindViewHolder passes each position's bean and the
 * flag to ViewHolder.setDatas, which sends it to one bind method per row kind. Each bind method
 * fills the row from the bean, turns timestamps given in seconds into formatted dates, and sets
 * click listeners that start an activity with the record's identifiers or the whole bean. The
 * cancel buttons on reminder rows call back into the hosting MyRemindActivity.
 */
package com.ralvabex.dcnp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.AuctionHallActivity;
import com.ralvabex.dcnp.activity.ConfirmMoneyInfoActivity;
import com.ralvabex.dcnp.activity.MyOrderInfoActivity;
import com.ralvabex.dcnp.activity.MyRemindActivity;
import com.ralvabex.dcnp.activity.SaleInfoActivity;
import com.ralvabex.dcnp.activity.SessionInfoActivity;
import com.ralvabex.dcnp.bean.MyGoodBean;
import com.ralvabex.dcnp.view.InSaleItem;
import com.ralvabex.dcnp.view.MyEndedItem;
import com.ralvabex.dcnp.view.MyGoodRemind;
import com.ralvabex.dcnp.view.MyOrderItem;
import com.ralvabex.dcnp.view.MySessionRemind;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class MyAuctionListAdapter extends RecyclerView.Adapter<MyAuctionListAdapter.ViewHolder> {
    /**
     * Public, and replaced by reference in setDatas. It starts empty, so getItemCount returns 0
     * until data arrives.
     */
    public List<MyGoodBean.ModelBean> datas = new ArrayList<>();
    Timer timer = new Timer();
    private int[] layouts = {
            R.layout.my_insale_item,
            R.layout.my_ended_item,
            R.layout.my_order_item,
            R.layout.my_good_remind,
            R.layout.my_session_remind
    };
    /**
     * Fixed at construction, so every row in one adapter is the same view kind; viewType is
     * ignored and getItemViewType is not overridden.
     */
    private int flag;
    /**
     * Used to build the row views and handed to each ViewHolder on bind so its listeners can start
     * activities. For flags 3 and 4 it must be a MyRemindActivity, because the reminder buttons
     * cast it to that type.
     */
    public Context context;
    public MyAuctionListAdapter(Context context, int flag) {
        this.flag=flag;
        this.context = context;
    }
    /**
     * A price longer than seven characters is parsed, divided by 10000 and shown with the 万 unit,
     * so "123456.00" becomes "￥12.3456万". A shorter price loses its last three characters, so
     * "5000.00" becomes "￥5000".
     */
    public void setPrice(TextView textView,String price){
        if(price.length()>7){
            double money = Double.valueOf(price)/10000;
            textView.setText("￥"+money+"万");
        }else{
            textView.setText("￥"+price.substring(0,price.length()-3));

        }
    }
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
       View view = null;
        // This switch and the one in ViewHolder.setDatas must stay in step. Flags 1 and 2 both
        // build MyOrderItem, and bindOrder binds both. Any flag other than 0 to 3 builds
        // MySessionRemind, but only flag 4 binds it.
        switch (flag) {
            case 0:
                view =  new InSaleItem(context);
                break;
            case 1:
                view =  new MyOrderItem(context);
                break;
            case 2:

                view =  new MyOrderItem(context);
                break;
            case 3:
                view =  new MyGoodRemind(context);
                break;
             default:
                 view =  new MySessionRemind(context);
                    break;
        }
        return new ViewHolder(view,flag);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The flag is passed along because ViewHolder is a static class and cannot read the
        // adapter's field.
        holder.setDatas(context,datas.get(position),flag);
    }
    /**
     * A null list is ignored and the current rows stay. Any other list is kept by reference, not
     * copied, and every row is redrawn.
     */
    public void setDatas(List<MyGoodBean.ModelBean> datas) {
        if (datas == null)
            return;
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Static, so it holds its own copies of the context and flag, and both are set on each bind in
     * setDatas.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        int flag  = 0;
        Context context;
        public ViewHolder(View view,int flag) {
            super(view);
            ButterKnife.bind(this, view);
            // row is the custom view built in onCreateViewHolder, and each bind method casts it
            // back to the type built for the flag.
            row = view;
        }

        View row;
        public void setDatas(Context context, MyGoodBean.ModelBean data,int flag) {
               // A record with neither a goods name nor a session name is skipped, and the row
               // keeps whatever it was last bound with.
               if(data.getGoods_name()==null&&data.getSpecial_name()==null) return;
               // The flag is kept so that bindOrder can tell flag 1 from flag 2.
               this.flag = flag;
               // Stored before the bind methods run, because the click listeners they create read
               // this field when they fire.
               this.context =context;
               switch (flag) {
                   case 0:
                       bindInSale(row,data);
                       break;
                   case 1:
                        bindOrder(row,data);
                        break;
                   case 2:
                       bindOrder(row,data);
                        break;
                   case 3:
                        bindGoodRemind(row,data);
                       break;
                   case 4:
                        bindSessionRemind(row,data);
                       break;
               }
        }

        public void bindInSale(View v,final MyGoodBean.ModelBean data){
            final InSaleItem view =(InSaleItem)v;
            try {
                view.setImg(Uri.parse(data.getImgs().get(0)));
            }catch (Exception e){
                view.setImg(Uri.parse("res://com.ralvabex.dcnp/" + R.mipmap.no_pic));
            }
            view.setGoodName(data.getGoods_name());
            view.setCurrentPrice(data.getGoods_now_price());
            view.setConfirmMoney(data.getGoods_deposit());
            view.setListenner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context,AuctionHallActivity.class);
                    i.putExtra("gn",data.getGoods_number());
                    context.startActivity(i);
                }
            });
            String dates;
            String times;
            // Lead or behind comes from is_first, and status 4 below overrides it.
            if(data.getIs_first() ==1)
                view.setStatus(InSaleItem.LEAD);
            else  view.setStatus(InSaleItem.BEHIND);
          // Timestamps arrive as seconds in a string, so they are multiplied by 1000 to get
          // milliseconds: "1500000000" becomes 1500000000000. DateFormat.format accepts this as a
          // Number and formats it in the device's default time zone.
          long time = Long.valueOf(data.getGoods_end_time())*1000;
            dates = new SimpleDateFormat("预计 MM月dd日").format(Long.valueOf(time));
            times = new SimpleDateFormat("HH:mm").format(Long.valueOf(time));
            // For status 4 the expected end date is replaced by the start time, without the 预计
            // prefix.
            if(data.getGoods_status().equals("4")){//开始
                view.setStatus(4);
                time = Long.valueOf(data.getGoods_start_time())*1000;
                dates = new SimpleDateFormat("MM月dd日").format(Long.valueOf(time));
                times = new SimpleDateFormat("HH:mm").format(Long.valueOf(time));
            }
            view.setDate(dates);
            view.setTime(times);
        }
        public void bindEnded(View v,final MyGoodBean.ModelBean data){
            MyEndedItem view = (MyEndedItem) v;
            try {
                view.setQuickLook(Uri.parse(data.getImgs().get(0)));
            }catch (Exception e){
                view.setQuickLook(Uri.parse("res://com.ralvabex.dcnp/" + R.mipmap.no_pic));
            }
            view.setGoodName(data.getGoods_name());
            view.setPrice(data.getGoods_now_price());
            view.setConfirmMoney(data.getGoods_deposit());
            view.setQLListener(data.getGoods_number());
            view.setBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, ConfirmMoneyInfoActivity.class);
                    i.putExtra("gn",data.getGoods_number());
                    context.startActivity(i);
                }
            });
        }
        public void bindOrder(View v,final MyGoodBean.ModelBean data){
            MyOrderItem view = (MyOrderItem) v;
            // The row is built in code rather than inflated with a parent, so its full width and
            // wrap-content height are set here.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            try {
                view.setQuickLook(Uri.parse(data.getImgs().get(0)));
            }catch (Exception e){
                view.setQuickLook(Uri.parse("res://com.ralvabex.dcnp/" + R.mipmap.no_pic));
            }
            view.setGoodName(data.getGoods_name());
            view.setPrice(data.getGoods_now_price());
            // Only flag-1 rows pass the whole bean to setIsMix; flag-2 rows skip this call.
            if(flag == 1)
                view.setIsMix(data);
            view.setOnClickListener(v1 -> {
                Intent i = new Intent( context,MyOrderInfoActivity.class);
                // The whole bean goes into the "data" extra, not just the goods number.
                i.putExtra("data",data);
                context.startActivity(i);
            });
        }

        public void bindGoodRemind(View v,final MyGoodBean.ModelBean data){
            final MyGoodRemind view = (MyGoodRemind) v;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            try {
                view.setQuickLook(Uri.parse(data.getImgs().get(0)));
            }catch (Exception e){
                view.setQuickLook(Uri.parse("res://com.ralvabex.dcnp/" + R.mipmap.no_pic));
            }
            view.setGoodName(data.getGoods_name());
            view.setPrice(data.getGoods_now_price());
            // Rows in this list always stand for an active reminder, so the button shows the
            // cancel label.
            view.isRemind = true;
            view.setRemindText("取消提醒");
            // The second showMDialog argument is 0 here and 1 in bindSessionRemind, which
            // separates goods reminders from session reminders.
            view.setListener(v1 ->{
                ((MyRemindActivity)context).showMDialog(data.getGoods_number(),0);
            });
            view.setItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context,SaleInfoActivity.class);
                    i.putExtra("id",data.getGoods_number());
                    context.startActivity(i);
                }
            });
            String dates;
            String times;
            // A null goods_status throws here, since a switch on a null String does. Status 4
            // shows the start time and 5 the expected end time. 40 and 41 get their own labels and
            // logos, 6 to 9 the ended label with logo 4, and any other value the ended label with
            // logo 3. Every status except 4 and 5 uses state 2.
            switch (data.getGoods_status()) {
                case "4":
                    dates = new SimpleDateFormat("MM月dd日").format(Long.valueOf(Long.valueOf(data.getGoods_start_time()) * 1000));
                    times = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long
                            .valueOf(data.getGoods_start_time()) * 1000));
                    view.setDate(dates);
                    view.setTime(times);
                    view.setState(0);
                    view.setStatuslogo(1);
                    view.setStatus("开始");
                    break;
                case "5":
                    dates = new SimpleDateFormat("预计 MM月dd日").format(Long.valueOf(Long
                            .valueOf(data.getGoods_end_time()) * 1000));
                    times = new SimpleDateFormat("HH:mm 结束").format(Long.valueOf(Long
                            .valueOf(data.getGoods_end_time()) * 1000));
                    view.setDate(dates);
                    view.setTime(times);
                    view.setState(1);
                    view.setStatuslogo(2);
                    break;
                case "40":
                    view.setDate("已中止");
                    view.setTime("");
                    view.setState(2);
                    view.setStatuslogo(40);
                    break;
                case "41":
                    view.setDate("已撤回");
                    view.setTime("");
                    view.setState(2);
                    view.setStatuslogo(41);
                    break;
                case "6":
                case "7":
                case "8":
                case "9": //已结束
                    view.setDate("已结束");
                    view.setTime("");
                    view.setState(2);
                    view.setStatuslogo(4);
                    break;
                default:
                    view.setDate("已结束");
                    view.setTime("");
                    view.setState(2);
                    view.setStatuslogo(3);
                    break;

            }

        }



        public  void bindSessionRemind(View v,final MyGoodBean.ModelBean data){
            MySessionRemind sessionRemind = (MySessionRemind) v;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            sessionRemind.setLayoutParams(params);
            // Shows the number of goods in the session.
            sessionRemind.setNumber(data.getGoods_count());
            sessionRemind.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     ((MyRemindActivity)context).showMDialog(data.getSpecial_id(),1);
                }
            });
            try {
                sessionRemind.setQuickLook(Uri.parse(data.getSpecial_img()));
            }catch (Exception e){
                sessionRemind.setQuickLook(Uri.parse("res://com.ralvabex.dcnp/" + R.mipmap.no_pic));
            }
            sessionRemind.setSessionName(data.getSpecial_name());
            sessionRemind.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SessionInfoActivity.class);
                    // Integer.valueOf throws NumberFormatException if special_status is not
                    // numeric, so the click fails before the activity starts.
                    intent.putExtra("status",Integer.valueOf(data.getSpecial_status()));
                    intent.putExtra("id",data.getSpecial_id());
                    intent.putExtra("img",data.getSpecial_img());
                    intent.putExtra("startTime",data.getSpecial_start_time());
                    intent.putExtra("endTime",data.getSpecial_end_time());
                    intent.putExtra("name",data.getSpecial_name());
                    intent.putExtra("back",data.getSpecial_back_notice());
                    intent.putExtra("stop",data.getSpecial_stop_notice());
                    intent.putExtra("change",data.getSpecial_change_notice());
                    context.startActivity(intent);
                }
            });
            String dates = null;
            String times = null;
            // Status 1 shows the start time with 开始 and logo 1, and 2 shows the expected end time
            // with logo 2 but sets no status text. 40 and 41 get their own labels. Any other value
            // gets the ended label with logo 3.
            switch (data.getSpecial_status()) {
                case "1":
                    dates = new SimpleDateFormat("MM月dd日").format(Long.valueOf(Long
                            .valueOf(data.getSpecial_start_time()) * 1000));
                    times = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long
                            .valueOf(data.getSpecial_start_time()) * 1000));
                    sessionRemind.setStatus("开始");
                    sessionRemind.setStatuslogo(1);
                    break;
                case "2":
                    dates = new SimpleDateFormat("预计 MM月dd日").format(Long.valueOf(Long
                            .valueOf(data.getSpecial_end_time()) * 1000));

                    times = new SimpleDateFormat("HH:mm 结束").format(Long.valueOf(Long
                            .valueOf(data.getSpecial_end_time()) * 1000));
                    sessionRemind.setStatuslogo(2);
                    break;
                case "40":
                    sessionRemind.setDate("已中止");
                    dates = "已中止";
                    times = "";
                    sessionRemind.setTime("");
                    sessionRemind.setStatuslogo(40);
                    break;
                case "41":
                    sessionRemind.setDate("已撤回");
                    dates = "已撤回";
                    times = "";
                    sessionRemind.setTime("");
                    sessionRemind.setStatuslogo(41);
                    break;
                default:
                    sessionRemind.setDate("已结束");
                    dates = "已结束";
                    times = "";
                    sessionRemind.setTime("");
                    sessionRemind.setStatuslogo(3);
                    break;

            }
            // This runs after the switch, so the date and time from the switch branch are what
            // remain on the view; the stopped, withdrawn and ended rows keep their label as date.
            sessionRemind.setDate(dates);
            sessionRemind.setTime(times);

        }

    }
}
