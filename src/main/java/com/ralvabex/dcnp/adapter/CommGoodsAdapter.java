/*
 * Builds a recycler adapter that renders auction goods rows from sale_item. For each row, convert
 * resets the views that rows can change, picks a branch from goods_status and sets labels, colors,
 * visibility and the shown date and time for that state, then makes a row click open the detail
 * screen. The adapter comes only from the static factory getGoodAdapter, and the class keeps no
 * state of its own.
 */
package com.ralvabex.dcnp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.SaleInfoActivity;
import com.ralvabex.dcnp.bean.GoodsBean;
import com.ralvabex.dcnp.utils.Image;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.ralvabex.dcnp.view.StatusLabel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class CommGoodsAdapter {


    /**
     * mContext is final because the anonymous adapter uses it for colors, bitmaps and starting the
     * detail activity; mdatas becomes the adapter's data list.
     */
    public static CommonAdapter<GoodsBean.ModelBean> getGoodAdapter(final Context mContext, List<GoodsBean.ModelBean> mdatas) {
        return new CommonAdapter<GoodsBean.ModelBean>(mContext, R.layout.sale_item, mdatas) {


            @Override
            protected void convert(ViewHolder holder, final GoodsBean.ModelBean bean, int position) {
                // A bean without a name is not bound at all: no text, visibility or click listener
                // is set for that row.
                if (bean.getGoods_name() != null) {
                    String title = bean.getGoods_name();
                    holder.setText(R.id.title, title);

                    String date;
                    final String time;

                    final ImageView imgLabel = holder.getView(R.id.img_label);
                    // Rows are recycled, so the overlay image, the status label and the two tag
                    // views go back to their default visibility on each bind before the branches
                    // change them; otherwise a row reused from a halted or withdrawn item would
                    // keep its overlay and hidden status label.
                    imgLabel.setVisibility(View.GONE);
                    holder.getView(R.id.stateSignal).setVisibility(View.VISIBLE);
                    holder.getView(R.id.judicail).setVisibility(View.GONE);
                    holder.getView(R.id.loan).setVisibility(View.GONE);
                    // Each tag is shown only when its flag equals 1; any other value leaves it
                    // hidden.
                    if (bean.getGoods_can_justice() == 1) {
                        holder.getView(R.id.judicail).setVisibility(View.VISIBLE);
                    }
                    if (bean.getGoods_can_loans() == 1) {
                        holder.getView(R.id.loan).setVisibility(View.VISIBLE);
                    }
                    // Defaults for the bid-count label and value; the not-started branch
                    // overwrites them with the sign-up label and participant count.
                    holder.setText(R.id.chujia, "出价：");
                    holder.setText(R.id.ppl_num, bean.getGoods_count_auction() + "次");
                    try {
                        ((SimpleDraweeView) holder.getView(R.id.quickLook)).setImageURI(bean.getImg().get(0).getImg_url());
                    } catch (Exception e) {
                        ((SimpleDraweeView) holder.getView(R.id.quickLook)).setImageURI("res://com.ralvabex.dcnp/" + R.mipmap.no_pic);
                    }

                    holder.setText(R.id.current_price, "当前价：");
                    // goods_status is a numeric string; Integer.valueOf throws
                    // NumberFormatException for anything else, and nothing here catches it.
                    switch (Integer.valueOf(bean.getGoods_status())) {

                        case 4://未开始

                            ((StatusLabel) holder.getView(R.id.stateSignal)).setStaus(StatusLabel.COMING);
                            holder.setText(R.id.state, "开始");

                            // The start time is in seconds; multiplying by 1000 gives the
                            // milliseconds SimpleDateFormat expects, e.g. "90" becomes 90000 ms,
                            // and the two patterns split it into a month-day date and an
                            // hour-minute time in the device's default time zone.
                            date = new SimpleDateFormat("MM月dd日").format(Long.valueOf(Long.valueOf(bean.getGoods_start_time()) * 1000));
                            time = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(bean.getGoods_start_time()) * 1000));
                            ((StatusLabel) holder.getView(R.id.loan)).setStaus(StatusLabel.COMING, "可贷款");
                            ((StatusLabel) holder.getView(R.id.judicail)).setStaus(StatusLabel.COMING, "司法拍卖");
                            holder.setText(R.id.current_price, "起拍价：");
                            holder.setText(R.id.chujia, "报名：");
                            holder.getView(R.id.state1).setVisibility(View.INVISIBLE);
                            holder.getView(R.id.timeLine).setVisibility(View.VISIBLE);
                            holder.setText(R.id.ppl_num, bean.getGoods_count_participant() + "人");
                            ((TextView) holder.getView(R.id.price)).setTextColor(mContext.getResources().getColor(R.color.green));
                            ((TextView) holder.getView(R.id.time)).setTextColor(mContext.getResources().getColor(R.color.green));
                            break;
                        // Four status codes share the in-auction look, shown with the end time, an
                        // estimate prefix and orange price and time text.
                        case 5:
                        case 88:
                        case 66:
                        case 11://正在拍
                            ((StatusLabel) holder.getView(R.id.stateSignal)).setStaus(StatusLabel.ING);
                            holder.setText(R.id.state, "结束");
                            date = new SimpleDateFormat("MM月dd日").format(Long.valueOf(Long.valueOf(bean.getGoods_end_time()) * 1000));
                            time = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(bean.getGoods_end_time()) * 1000));
                            ((StatusLabel) holder.getView(R.id.loan)).setStaus(StatusLabel.ING, "可贷款");
                            ((StatusLabel) holder.getView(R.id.judicail)).setStaus(StatusLabel.ING, "司法拍卖");
                            holder.getView(R.id.timeLine).setVisibility(View.VISIBLE);
                            holder.getView(R.id.state1).setVisibility(View.VISIBLE);
                            holder.setText(R.id.state1, "预计");
                            holder.setText(R.id.current_price, "当前价：");

                            ((TextView) holder.getView(R.id.price)).setTextColor(mContext.getResources().getColor(R.color.orange));
                            ((TextView) holder.getView(R.id.time)).setTextColor(mContext.getResources().getColor(R.color.orange));

                            break;

                        // Any status without a case of its own renders as ended.
                        default://结束

                            ((StatusLabel) holder.getView(R.id.stateSignal)).setStaus(StatusLabel.ENDED);
                            holder.setText(R.id.state, "结束");
                            holder.setText(R.id.state1, "结束");
                            holder.getView(R.id.state1).setVisibility(View.VISIBLE);
                            // Ended items switch the price label to the deal price, except status
                            // 10, which keeps the current-price label set before the switch.
                            if (Integer.valueOf(bean.getGoods_status()) != 10) {
                                holder.setText(R.id.current_price, "成交价：");
                            }

                            date = new SimpleDateFormat("MM月dd日").format(Long.valueOf(Long.valueOf(bean.getGoods_end_time()) * 1000));
                            time = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(bean.getGoods_end_time()) * 1000));

                            holder.getView(R.id.timeLine).setVisibility(View.INVISIBLE);
                            ((StatusLabel) holder.getView(R.id.loan)).setStaus(StatusLabel.ENDED, "可贷款");
                            ((StatusLabel) holder.getView(R.id.judicail)).setStaus(StatusLabel.ENDED, "司法拍卖");
                            ((TextView) holder.getView(R.id.price)).setTextColor(mContext.getResources().getColor(R.color.gray));
                            ((TextView) holder.getView(R.id.time)).setTextColor(mContext.getResources().getColor(R.color.gray));
                            break;
                        // Halted and withdrawn items hide the status label and time line and show
                        // an overlay bitmap instead; these cases come after default in the source,
                        // but Java still matches them by value.
                        case 40://中止

                            date = new SimpleDateFormat("MM月dd日").format(Long.valueOf(Long.valueOf(bean.getGoods_end_time()) * 1000));
                            time = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(bean.getGoods_end_time()) * 1000));

                            imgLabel.setImageBitmap(Image.readBitMap(mContext, R.drawable.break_off));
                            holder.getView(R.id.timeLine).setVisibility(View.INVISIBLE);
                            imgLabel.setVisibility(View.VISIBLE);
                            ((StatusLabel) holder.getView(R.id.loan)).setStaus(StatusLabel.ENDED, "可贷款");
                            ((StatusLabel) holder.getView(R.id.judicail)).setStaus(StatusLabel.ENDED, "司法拍卖");
                            holder.getView(R.id.stateSignal).setVisibility(View.GONE);
                            break;
                        case 41://撤回

                            date = new SimpleDateFormat("MM月dd日").format(Long.valueOf(Long.valueOf(bean.getGoods_end_time()) * 1000));
                            time = new SimpleDateFormat("HH:mm").format(Long.valueOf(Long.valueOf(bean.getGoods_end_time()) * 1000));
                            imgLabel.setImageBitmap(Image.readBitMap(mContext, R.drawable.withdraw));
                            imgLabel.setVisibility(View.VISIBLE);

                            holder.getView(R.id.timeLine).setVisibility(View.INVISIBLE);
                            ((StatusLabel) holder.getView(R.id.loan)).setStaus(StatusLabel.ENDED, "可贷款");
                            ((StatusLabel) holder.getView(R.id.judicail)).setStaus(StatusLabel.ENDED, "司法拍卖");
                            holder.getView(R.id.stateSignal).setVisibility(View.GONE);
                            break;
                    }
                    // Each switch branch assigns date and time, so both are always set before this
                    // point.
                    holder.setText(R.id.date, date);
                    holder.setText(R.id.time, time);
                    // goods_now_price is a string parsed as a double before formatting, so a
                    // non-numeric value throws here.
                    holder.setText(R.id.price, MoneyFormatUtil.formatMoney(Double.valueOf(bean.getGoods_now_price())));
                    // The listener captures this row's bean, so a click opens SaleInfoActivity
                    // with that item's goods number under the "id" extra.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(mContext, SaleInfoActivity.class);
                            i.putExtra("id", bean.getGoods_number());
                            mContext.startActivity(i);
                        }
                    });
                }
            }
        };
    }

}
