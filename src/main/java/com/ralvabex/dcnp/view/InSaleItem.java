/*
 * Renders a row for an auction the user is in. Callers fill date, time, image, name, price and
 * deposit through plain setters, then call setStatus. setStatus chooses the status label, button
 * look and colors for one of four states. Two states read the date already shown and prefix it, so
 * setDate must come before setStatus, and repeated setStatus calls stack the prefix. Every branch
 * uses setColor to tint the time and price texts.
 */
package com.ralvabex.dcnp.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class InSaleItem extends LinearLayout {

    /**
     * Codes accepted by setStatus; a fourth state uses the literal 4 in the switch, and any other
     * value keeps only the defaults set before it.
     */
    public static final int DIDNT_JOIN = 1;
    public static final int BEHIND     = 2;
    public static final int LEAD       = 3;
    @BindView(R.id.date)
    TextView           date;
    @BindView(R.id.time)
    TextView           time;
    @BindView(R.id.status)
    StatusLabel        status;
    @BindView(R.id.time_status)
    TextView           time_status;
    @BindView(R.id.quick_look)
    SimpleDraweeView   quickLook;
    @BindView(R.id.good_name)
    TextView           goodName;
    @BindView(R.id.price)
    TextView           currentPrice;
    @BindView(R.id.confirm_money)
    TextView           confirmMoney;
    @BindView(R.id.btn)
    TextView           btn;
    @BindView(R.id.ppl_status)
    TextView           pplStatus;

    public InSaleItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.my_insale_item, this);
        ButterKnife.bind(this);
    }

    public InSaleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.my_insale_item, this);
        ButterKnife.bind(this);
    }

    public void setDate(String date) {
        this.date.setText(date);
    }

    public void setTime(String time) {
        this.time.setText(time);
    }

    public void setTimeStatus(String action) {
        this.time_status.setText(action);
    }

    public void setImg(Uri uri) {
        this.quickLook.setImageURI(uri);
    }

    public void setGoodName(String name) {
        this.goodName.setText(name);
    }

    public void setCurrentPrice(String price) {
        // The string is parsed as a double first, so "12.5" works but non-numeric text throws
        // NumberFormatException.
        this.currentPrice.setText(MoneyFormatUtil.formatMoney(Double.valueOf(price)));
    }

    public void setConfirmMoney(String price) {
        // Prefixes a fixed label to the formatted deposit amount.
        this.confirmMoney.setText("保证金：" + MoneyFormatUtil.formatMoney(Double.valueOf(price)));

    }

    public void setStatus(int status) {
        // These defaults apply to every status; case 4 overwrites both of them.
        this.status.setStaus(StatusLabel.ING, "正在进行");
        this.time_status.setText("结束");
        switch (status) {
            case DIDNT_JOIN:
                this.pplStatus.setText("未报名");
                this.btn.setText("报名");
                // Only the text color changes here, so the button background stays as it was
                // before this call.
                this.btn.setTextColor(getResources().getColor(R.color.orange));
                this.setColor(R.color.orange);
                break;
            case BEHIND:
                this.pplStatus.setText("落后");
                this.btn.setText("出价");
                this.btn.setTextColor(getResources().getColor(R.color.white));
                this.btn.setBackgroundResource(R.drawable.orange_bg_radius);
                this.setColor(R.color.orange);
                // Adds the prefix to the current date text, e.g. "05-12" becomes "预计 05-12".
                this.date.setText("预计 " + this.date.getText().toString());
                break;
            case LEAD:
                this.pplStatus.setText("领先");
                this.btn.setText("出价");
                this.btn.setBackgroundResource(R.drawable.radius_bg_grey);
                this.btn.setTextColor(getResources().getColor(R.color.orange));
                this.setColor(R.color.orange);
                this.date.setText("预计 " + this.date.getText().toString());
                break;
            // The button text is left unchanged here, while both status texts switch to their
            // not-yet-started variants.
            case 4:
                this.pplStatus.setText("等待开始");
                this.btn.setTextColor(getResources().getColor(R.color.green));
                this.btn.setBackgroundResource(R.drawable.radius_bg_grey);
                this.setColor(R.color.green);
                this.time_status.setText("开始");
                this.status.setStaus(StatusLabel.COMING, "即将开始");
                break;
        }
    }

    /**
     * Takes a color resource id, not a color value, and resolves it before applying it to both
     * texts.
     */
    public void setColor(int color) {
        this.time.setTextColor(getResources().getColor(color));
        this.currentPrice.setTextColor(getResources().getColor(color));
    }

    public void setListenner(OnClickListener listenner) {
        this.setOnClickListener(listenner);
    }
}
