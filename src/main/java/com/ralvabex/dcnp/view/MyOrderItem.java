/*
 * Shows one order as a list row and, for fixed-price goods, its payment state with a live
 * countdown. setIsMix reads the order bean. A fixed-price item gets its fixed price and a status
 * line, and an order with status 1 also gets a handler loop that rewrites the remaining time every
 * second. The handler is the only state kept between binds, so each bind clears it first. The
 * other setters fill the picture, name, price and order number independently.
 */
package com.ralvabex.dcnp.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.MyGoodBean;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MyOrderItem extends FrameLayout {

    @BindView(R.id.quick_look)
    SimpleDraweeView quickLook;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.txt_title_price)
    TextView txtTitlePrice;
    @BindView(R.id.fix_status)
    TextView fixStatus;
    @BindView(R.id.fix_time)
    TextView fixTime;
    @BindView(R.id.layout_fix_time)
    LinearLayout layoutFixTime;
    /** Runs the payment countdown of the order this row shows now. */
    private final Handler handler = new Handler();

    public MyOrderItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.my_order_item, this);
        ButterKnife.bind(this);
    }

    public MyOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.my_order_item, this);
        ButterKnife.bind(this);
    }

    /**
     * Expects a non-null bean, and non-null order data when goods_is_fixed is 1. For status 1, the
     * end time and the pay window must parse as longs, or Long.valueOf throws. The deadline in
     * milliseconds is (end time + pay window × 60) × 1000. For example, end 1000 and window 30
     * give (1000 + 1800) × 1000 = 2,800,000.
     */
    public void setIsMix(final MyGoodBean.ModelBean mModelBean) {
        // A row bound again drops the countdown of the order it showed before.
        handler.removeCallbacksAndMessages(null);
        if (mModelBean.getGoods_is_fixed() == 1) {
            txtTitlePrice.setText("一口价：");
            // In fixed mode the price field shows goods_fixed_price, replacing anything an earlier
            // setPrice wrote; a later setPrice call overwrites it again.
            price.setText(MoneyFormatUtil.formatMoney(Double.valueOf(mModelBean.getGoods_fixed_price())));
           layoutFixTime.setVisibility(VISIBLE);
            Log.e("item", JSON.toJSONString(mModelBean));
            // Only statuses 8 and 1 are checked; every other status falls to the last branch and
            // shows as paid.
            if (mModelBean.getOrder_data().getOrder_status() == 8) {
                fixStatus.setText("已失效");
                fixStatus.setTextColor(getResources().getColor(R.color.gray));
                fixTime.setVisibility(GONE);
            } else if (mModelBean.getOrder_data().getOrder_status() == 1) {
                fixStatus.setText("待支付订单");
                fixStatus.setTextColor(getResources().getColor(R.color.orange));
                fixTime.setVisibility(VISIBLE);
                // Each call that reaches status 1 starts its own repeating one-second callback,
                // removed when the row is bound again.
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        long nowTimeStamp = new Date().getTime();
                        long lastTime = 0;
                        // Recomputed on each tick from the wall clock and the bean captured at
                        // bind time, instead of subtracting 1000 on each tick, so a late tick does
                        // not make the countdown drift.
                        long endTimeStamp = (Long.valueOf(mModelBean.getGoods_end_time()) + Long.valueOf(mModelBean.getGoods_pay_last_hour()) * 60L) * 1000L;
                        if (nowTimeStamp < endTimeStamp) {//当前时间小于结束时间
                            lastTime = endTimeStamp - nowTimeStamp;//剩余毫秒数
                        }
                        // SimpleDateFormat treats the remainder as an epoch instant in UTC, showing
                        // only minutes and seconds. Any remainder of an hour or more wraps round,
                        // so 3,661,000 ms shows 01分01秒.
                        SimpleDateFormat format = new SimpleDateFormat("mm分ss秒");
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        fixTime.setText(format.format(lastTime));
                        // The runnable reposts itself, so it runs until removeCallbacksAndMessages
                        // clears it. Once the deadline has passed, lastTime stays 0 and each tick
                        // writes 00分00秒.
                        handler.postDelayed(this, 1000);
                    }
                };
                // The first tick is only scheduled one second ahead; the block below writes the
                // same remaining time at once, so the field is not blank for that first second.
                handler.postDelayed(runnable, 1000);
                long nowTimeStamp = new Date().getTime();
                long lastTime = 0;
                long endTimeStamp = (Long.valueOf(mModelBean.getGoods_end_time()) + Long.valueOf(mModelBean.getGoods_pay_last_hour()) * 60L) * 1000L;
                if (nowTimeStamp < endTimeStamp) {//当前时间小于结束时间
                    lastTime = endTimeStamp - nowTimeStamp;//剩余毫秒数
                }
                SimpleDateFormat format = new SimpleDateFormat("mm分ss秒");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                fixTime.setText(format.format(lastTime));
            } else {
                fixStatus.setText("已支付");
                fixStatus.setTextColor(getResources().getColor(R.color.orange));
                // Hides only the countdown; the loop was already removed at the top of the method,
                // so nothing rewrites it.
                fixTime.setVisibility(GONE);
            }
        } else {
            // Non-fixed goods hide the whole fixed-price block; the price caption and the price
            // keep whatever was set before.
            layoutFixTime.setVisibility(GONE);
        }
    }

    public void setQuickLook(Uri quickLook) {
        this.quickLook.setImageURI(quickLook);
    }

    public void setGoodName(String goodName) {
        this.goodName.setText(goodName);
    }

    public void setGoodName(String goodName, int status) {
        this.goodName.setText(goodName);
    }

    public void setPrice(String price) {
        // Like the fixed price, the string must parse as a double, or Double.valueOf throws.
        this.price.setText(MoneyFormatUtil.formatMoney(Double.valueOf(price)));
    }

    public void setOrderNumber(String orderNumber) {
        // Adds the label prefix and makes the field visible, so rows that never call this keep the
        // layout's default visibility.
        this.orderNumber.setText("拍品编号: " + orderNumber);
        this.orderNumber.setVisibility(VISIBLE);
    }

    public void setQuickLookClick(OnClickListener onClickListener) {
        this.quickLook.setOnClickListener(onClickListener);
    }

}
