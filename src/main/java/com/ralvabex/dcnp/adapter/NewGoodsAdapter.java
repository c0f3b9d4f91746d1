/*
 * Builds a RecyclerView adapter for goods items from CommonAdapter and fills each item_goods row.
 * Each row gets a title, the first image, and a price block chosen by the fixed-price flag and the
 * status code. Tapping a row opens SaleInfoActivity with the item's goods number. Timestamps
 * arrive as strings of epoch seconds and go through timesOne before they are shown.
 */
package com.ralvabex.dcnp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.SaleInfoActivity;
import com.ralvabex.dcnp.bean.GoodsBean;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewGoodsAdapter {

    /**
     * The anonymous adapter keeps mContext for two jobs: loading images with Glide and starting
     * the detail activity from a row tap.
     */
    public static CommonAdapter<GoodsBean.ModelBean> getGoodAdapter(final Context mContext, List<GoodsBean.ModelBean> mdatas) {
        return new CommonAdapter<GoodsBean.ModelBean>(mContext, R.layout.item_goods, mdatas) {
            @Override
            protected void convert(ViewHolder helper, final GoodsBean.ModelBean item, int position) {
                // A row with no name returns at once. Its image, price views and click listener
                // keep whatever the recycled view last showed.
                if (item.getGoods_name() != null) {
                    helper.setText(R.id.item_goods_txt_title, item.getGoods_name());
                } else {
                    return;
                }
                // Only the first image is loaded, so an item with an empty image list throws at
                // get(0).
                Glide.with(mContext)
                        .load(item.getImg().get(0).getImg_url())
                        .into((ImageView) helper.getView(R.id.item_goods_img));
                // Fixed-price items hide the bid count, the auction price and the end time, and
                // show only the fixed price. Any flag other than 1 takes the auction branch.
                if (item.getGoods_is_fixed() == 1) {//一口价
                    helper.setVisible(R.id.item_goods_layout_times, false);
                    helper.setVisible(R.id.item_goods_layout_price, false);
                    helper.setVisible(R.id.item_goods_txt_end_time, false);
                    helper.setVisible(R.id.item_goods_layout_fix_price, true);
                    helper.setVisible(R.id.item_goods_txt_fix_status, true);
                    // The price string is parsed with Double.valueOf, so a non-numeric price
                    // throws NumberFormatException.
                    helper.setText(R.id.item_goods_txt_fix_price, MoneyFormatUtil.formatMoney(Double.valueOf(item.getGoods_fixed_price())));
                } else {
                    helper.setVisible(R.id.item_goods_layout_times, true);
                    helper.setVisible(R.id.item_goods_layout_price, true);
                    helper.setVisible(R.id.item_goods_txt_end_time, true);
                    helper.setVisible(R.id.item_goods_layout_fix_price, false);
                    helper.setVisible(R.id.item_goods_txt_fix_status, false);
                    if (item.getGoods_status().equals("5")) {

                    }
                    if (item.getGoods_status().equals("4")) {

                    }
                    // Status 4 shows the starting price (起拍价) and start time, with the bid count
                    // hidden. Statuses 5, 11, 66 and 88 show the current price, bid count and end
                    // time. Every other code shows the deal price label and 已结束 in place of a
                    // time. A non-numeric status throws NumberFormatException.
                    switch (Integer.valueOf(item.getGoods_status())) {
                        case 4:
                            helper.setVisible(R.id.item_goods_layout_times, false);
                            helper.setText(R.id.item_goods_txt_price_title, "起拍价：");
                            helper.setText(R.id.item_goods_txt_price, MoneyFormatUtil.formatMoney(Double.valueOf(item.getGoods_start_price())));
                            helper.setTextColor(R.id.item_goods_txt_price_title, Color.parseColor("#27BD67"));
                            helper.setTextColor(R.id.item_goods_txt_price, Color.parseColor("#27BD67"));
                            helper.setText(R.id.item_goods_txt_end_time, "开始时间：" + timesOne(item.getGoods_start_time()));
                            break;
                        case 5:
                        case 11:
                        case 88:
                        case 66:
                            helper.setText(R.id.item_goods_txt_price_title, "当前价：");
                            helper.setText(R.id.item_goods_txt_aution_times, item.getGoods_count_auction() + "次出价");
                            helper.setText(R.id.item_goods_txt_price, MoneyFormatUtil.formatMoney(Double.valueOf(item.getGoods_now_price())));
                            helper.setTextColor(R.id.item_goods_txt_price_title, Color.parseColor("#C2281C"));
                            helper.setTextColor(R.id.item_goods_txt_price, Color.parseColor("#C2281C"));
                            helper.setText(R.id.item_goods_txt_end_time, "结拍时间：" + timesOne(item.getGoods_end_time()));
                            break;
                        default:
                            helper.setText(R.id.item_goods_txt_price_title, "成交价：");
                            helper.setText(R.id.item_goods_txt_aution_times, item.getGoods_count_auction() + "次出价");
                            helper.setText(R.id.item_goods_txt_price, MoneyFormatUtil.formatMoney(Double.valueOf(item.getGoods_now_price())));
                            helper.setTextColor(R.id.item_goods_txt_price_title, Color.parseColor("#b0acb0"));
                            helper.setTextColor(R.id.item_goods_txt_price, Color.parseColor("#b0acb0"));
                            helper.setText(R.id.item_goods_txt_end_time, "已结束");
                            break;
                    }
                }
                // The listener is set again on every bind, so a recycled row opens the item it now
                // shows rather than the one it first held.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(mContext, SaleInfoActivity.class);
                        i.putExtra("id", item.getGoods_number());
                        mContext.startActivity(i);
                    }
                });

            }
        };
    }


    /**
     * Turns a string of epoch seconds into month-day and time text in the device's default time
     * zone. Integer.parseInt limits the input to int range, so a value above 2147483647 throws
     * NumberFormatException.
     */
    public static String timesOne(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("MM月dd日 HH:mm:ss");
        @SuppressWarnings("unused")
        long lcc = Long.valueOf(time);
        int seconds = Integer.parseInt(time);
        // Multiplying by 1000L does the arithmetic in long. For example, 2000000000 * 1000 would
        // wrap in int, but as a long it gives 2000000000000 ms.
        return sdr.format(new Date(seconds * 1000L));

    }
}
