/*
 * Shows one reminded auction item as a list row: it inflates my_good_remind into this frame, binds
 * the child views by id, and offers setters for the date, time, price, name, picture and two click
 * listeners. setStatuslogo takes a numeric status code and sets the badge, the price caption and
 * the text colours, while setState colours the same text fields by indexing the colors array.
 * Callers may call the setters in any order. Each setter changes only its own view, except the two
 * status methods, which recolour several views at once.
 */
package com.ralvabex.dcnp.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.utils.Image;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyGoodRemind extends FrameLayout {

    @BindView(R.id.statuslogo)
    StatusLabel statuslogo;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.quick_look)
    SimpleDraweeView quickLook;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.cancel_remind)
    TextView cancelRemind;
    @BindView(R.id.item)
    LinearLayout item;
    @BindView(R.id.current_label)
    TextView currentLabel;
    @BindView(R.id.status_label)
    TextView statusLabel;
    @BindView(R.id.img_label)
    ImageView imgLabel;

    /**
     * Status codes with the same numbers as the first three cases of setStatuslogo.
     */
    public static int coming=1;
    public static int ing=2;
    public static int ended=3;
    /**
     * Colour resource ids that setState indexes: index 0 is green, 1 is orange and 2 is silver.
     */
    public int[]colors={R.color.green,R.color.orange,R.color.silver};
    public boolean isRemind=true;

    public MyGoodRemind(Context context) {
        super(context);
        // The layout is inflated with this view as parent, so its views become children that
        // ButterKnife can find. bind must come after inflate, or the lookups fail.
        LayoutInflater.from(context).inflate(R.layout.my_good_remind, this);
        ButterKnife.bind(this);
    }

    public MyGoodRemind(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.my_good_remind, this);
        ButterKnife.bind(this);
        // Only this constructor tints the cancel button orange with colors[1]. A row built in code
        // keeps the layout's colour until setStatuslogo(2) sets it.
        cancelRemind.setTextColor(getResources().getColor(colors[1]));
    }

    /**
     * state is used directly as an array index, so only 0, 1 and 2 are in range. For example, 2
     * paints price, date, time and status text silver.
     */
    public void setState(int state) {
        price.setTextColor(getResources().getColor(colors[state]));
        date.setTextColor(getResources().getColor(colors[state]));
        time.setTextColor(getResources().getColor(colors[state]));
        status.setTextColor(getResources().getColor(colors[state]));
    }

    public TextView getCancelRemind() {
        return cancelRemind;
    }

    /**
     * First restores the status text, the badge and the image label to their default visibility,
     * so a row reused after code 40 or 41 shows the badge again. Each case then sets the badge,
     * the price caption and the colours. Codes other than 1 to 4, 40 and 41 get only this reset.
     */
    public void setStatuslogo(int status_flag){
        status.setVisibility(VISIBLE);
        imgLabel.setVisibility(GONE);
        statuslogo.setVisibility(VISIBLE);
        switch (status_flag){
            // 即将开始
            case 1:
                statuslogo.setStaus(StatusLabel.COMING,"即将开始");
                currentLabel.setText("起拍价");
                price.setTextColor(getResources().getColor(R.color.green));
                time.setTextColor(getResources().getColor(R.color.green));
                date.setTextColor(getResources().getColor(R.color.green));
                break;
            // 正在进行
            case 2:
                statuslogo.setStaus(StatusLabel.ING,"正在进行");
                currentLabel.setText("当前价");
                price.setTextColor(getResources().getColor(R.color.orange));
                // Only this case recolours the cancel button, so the orange stays on it after
                // later calls with other codes.
                cancelRemind.setTextColor(getResources().getColor(R.color.orange));
                time.setTextColor(getResources().getColor(R.color.orange));
                date.setTextColor(getResources().getColor(R.color.orange));
                break;
            // 已结束
            case 3:
                statuslogo.setStaus(StatusLabel.ENDED,"已结束");
                currentLabel.setText("当前价");
                price.setTextColor(getResources().getColor(R.color.gray));
                time.setTextColor(getResources().getColor(R.color.gray));
                date.setTextColor(getResources().getColor(R.color.gray));
                break;
            // 已成交
            case 4:
                // Code 4 shows the same ended badge as code 3 and differs only in the price
                // caption.
                statuslogo.setStaus(StatusLabel.ENDED,"已结束");
                currentLabel.setText("成交价");
                price.setTextColor(getResources().getColor(R.color.gray));
                time.setTextColor(getResources().getColor(R.color.gray));
                date.setTextColor(getResources().getColor(R.color.gray));
                break;
            // 用拍中止
            case 40:
                // Codes 40 and 41 hide the badge and status text and show a drawable in their
                // place. The badge text from any earlier call stays set but cannot be seen.
                currentLabel.setText("当前价");
                price.setTextColor(getResources().getColor(R.color.gray));
                time.setTextColor(getResources().getColor(R.color.gray));
                date.setTextColor(getResources().getColor(R.color.gray));
                status.setVisibility(GONE);
                statuslogo.setVisibility(GONE);
                imgLabel.setImageBitmap(Image.readBitMap(getContext(),R.drawable.break_off));
                imgLabel.setVisibility(VISIBLE);
                break;
            // 已撤回
            case 41:
                currentLabel.setText("当前价");
                statuslogo.setVisibility(GONE);
                price.setTextColor(getResources().getColor(R.color.gray));
                time.setTextColor(getResources().getColor(R.color.gray));
                date.setTextColor(getResources().getColor(R.color.gray));
                status.setVisibility(GONE);
                imgLabel.setImageBitmap(Image.readBitMap(getContext(),R.drawable.withdraw));
                imgLabel.setVisibility(VISIBLE);
            default:break;
        }
    }

    public String getDate() {
        return date.getText().toString();
    }

    public void setDate(String date) {
        this.date.setText(date);
    }

    public String getTime() {
        return time.getText().toString();
    }

    public void setTime(String time) {
        this.time.setText(time);
    }

    public void setQuickLook(Uri quickLook) {
        this.quickLook.setImageURI(quickLook);
    }

    public String getGoodName() {
        return goodName.getText().toString();
    }

    public void setGoodName(String goodName) {
        this.goodName.setText(goodName);
    }

    public String getPrice() {
        return  price.getText().toString();
    }

    public void setPrice(String price) {
        // The string is parsed as a double before it is formatted, so a null string throws
        // NullPointerException and a non-numeric one throws NumberFormatException, and no text is
        // set.
        this.price.setText(MoneyFormatUtil.formatMoney(Double.valueOf(price)));
    }

    /**
     * Returns the view itself, so callers can change it in ways setStatus does not cover.
     */
    public TextView getStatus() {
        return  status;
    }

    public void setStatus(String status) {
        this.status.setText(status);
    }

    /**
     * Hooks only the cancel button; clicks on the rest of the row go through setItemClickListener.
     */
    public void setListener(OnClickListener listener) {
        this.cancelRemind.setOnClickListener(listener);
    }

    public void setItemClickListener(OnClickListener listener) {
        this.item.setOnClickListener(listener);
    }

    public void setRemindText(String text) {
        this.cancelRemind.setText(text);
    }
}
