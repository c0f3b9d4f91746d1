/*
 * Binds goods rows for a BaseQuickAdapter list. convert sets the title and first image, then
 * switches between a fixed-price layout and an auction layout. Within the auction layout it splits
 * again between not-started items (status "4") and every other status. timesOne turns the bean's
 * seconds timestamps into display text.
 */
package com.ralvabex.dcnp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.GoodsBean;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean.ModelBean, BaseViewHolder> {

    /**
     * Kept for Glide loads, since the superclass constructor here receives only the layout and the
     * data.
     */
    Context mContext;

    public GoodsListAdapter(Context context, int layoutResId, @Nullable List<GoodsBean.ModelBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.ModelBean item) {

        helper.setText(R.id.item_goods_txt_title,item.getGoods_name());

        // The image is loaded only when at least one exists; a row with no image is cleared.
        if (item.getImg() != null && item.getImg().size()>0){
            Glide.with(mContext).load(item.getImg().get(0).getImg_url()).into((ImageView) helper.getView(R.id.item_goods_img));
        } else {
            Glide.clear((ImageView) helper.getView(R.id.item_goods_img));
        }

        // setGone(id, true) shows a view and false hides it as GONE; fixed-price items (flag 1)
        // hide the bid count, auction price and end time and show only the fixed price and its
        // status.
        if (item.getGoods_is_fixed()==1){//一口价
            helper.setGone(R.id.item_goods_layout_times,false);
            helper.setGone(R.id.item_goods_layout_price,false);
            helper.setGone(R.id.item_goods_txt_end_time,false);

            helper.setGone(R.id.item_goods_layout_fix_price,true);
            helper.setGone(R.id.item_goods_txt_fix_status,true);
            helper.setText(R.id.item_goods_txt_fix_price,MoneyFormatUtil.formatMoney(Double.valueOf(item.getGoods_fixed_price())));

        }else {
            helper.setGone(R.id.item_goods_layout_times,true);
            helper.setGone(R.id.item_goods_layout_price,true);
            helper.setGone(R.id.item_goods_txt_end_time,true);

            helper.setGone(R.id.item_goods_layout_fix_price,false);
            helper.setGone(R.id.item_goods_txt_fix_status,false);

            // Every status other than 4 shows the current price and the end time.
            if (!item.getGoods_status().equals("4")){//正在拍

                helper.setText(R.id.item_goods_txt_price_title,"当前价：");

                helper.setText(R.id.item_goods_txt_aution_times,item.getGoods_count_auction()+"次出价");


                helper.setText(R.id.item_goods_txt_price, MoneyFormatUtil.formatMoney(Double.valueOf(item.getGoods_now_price())));
                //#C2281C
                helper.setTextColor(R.id.item_goods_txt_price_title, Color.parseColor("#C2281C"));
                helper.setTextColor(R.id.item_goods_txt_price, Color.parseColor("#C2281C"));

                helper.setText(R.id.item_goods_txt_end_time,"结拍时间："+timesOne(item.getGoods_end_time()));

            }
            // Runs only for status 4, after the auction block has made the bid count visible, so
            // it hides that again and shows the starting price and start time in green.
            if (item.getGoods_status().equals("4")){//未开始
                helper.setGone(R.id.item_goods_layout_times,false);
                helper.setText(R.id.item_goods_txt_price_title,"起拍价：");

                helper.setText(R.id.item_goods_txt_price, MoneyFormatUtil.formatMoney(Double.valueOf(item.getGoods_start_price())));
                //27BD67
                helper.setTextColor(R.id.item_goods_txt_price_title, Color.parseColor("#27BD67"));
                helper.setTextColor(R.id.item_goods_txt_price, Color.parseColor("#27BD67"));

                helper.setText(R.id.item_goods_txt_end_time,"开始时间："+timesOne(item.getGoods_start_time()));
            }


        }

    }


    /**
     * The seconds string is parsed as an int, so non-numeric text or values beyond
     * Integer.MAX_VALUE throw; multiplying by 1000L makes the product a long, e.g. "3600" becomes
     * 3600000 ms without int overflow for large timestamps.
     */
    public String timesOne(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("MM月dd日 HH:mm:ss");

        Long lcc = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        return sdr.format(new Date(seconds * 1000L));

    }

}
