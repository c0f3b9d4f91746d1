/*
 * Shows one reminded auction session as a list row: picture, session name, date, time, item count
 * and a status badge, with a cancel button and a hook for row clicks. setStatuslogo maps a numeric
 * code to a badge and to the colour of the time, date, status and count text. For codes 40 and 41
 * it shows a drawable in place of the badge. Each call resets only the status text's visibility,
 * so other views keep what the previous code left, and each case must set what it needs.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class MySessionRemind extends FrameLayout{

    @BindView(R.id.statuslogo)
    StatusLabel statuslogo;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.date)
    TextView date;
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
    @BindView(R.id.img_label)
    ImageView imgLabel;
    @BindView(R.id.number)
    TextView number;

    public MySessionRemind(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.my_session_remind, this);
        ButterKnife.bind(this);
    }

    public MySessionRemind(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.my_session_remind, this);
        ButterKnife.bind(this);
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

    public String getSessionName() {
        return goodName.getText().toString();
    }

    /**
     * If setting the text throws a NullPointerException, the name is set blank and the call
     * returns normally.
     */
    public void setSessionName(String sessionName) {
       try{
           this.goodName.setText(sessionName);
       }catch (NullPointerException e){
           this.goodName.setText("");
       }
    }

    public void setStatuslogo(int status_flag){
        status.setVisibility(VISIBLE);
        // Codes other than 1, 2, 3, 40 and 41 do nothing beyond making the status text visible.
        switch (status_flag){
            // 即将开始
            case 1:
                statuslogo.setStaus(StatusLabel.COMING,"即将开始");
                time.setTextColor(getResources().getColor(R.color.green));
                date.setTextColor(getResources().getColor(R.color.green));
                status.setTextColor(getResources().getColor(R.color.green));
                number.setTextColor(getResources().getColor(R.color.green));
                // INVISIBLE keeps the image label's space, so rows with and without the drawable
                // keep the same layout.
                imgLabel.setVisibility(INVISIBLE);
                break;
            // 正在进行
            case 2:
                statuslogo.setStaus(StatusLabel.ING,"正在进行");
                time.setTextColor(getResources().getColor(R.color.orange));
                date.setTextColor(getResources().getColor(R.color.orange));
                status.setTextColor(getResources().getColor(R.color.orange));
                number.setTextColor(getResources().getColor(R.color.orange));
                imgLabel.setVisibility(INVISIBLE);
                break;

            // Ended sessions show the ended badge and hide the status text, which is still
            // coloured grey.
            case 3:
                statuslogo.setStaus(StatusLabel.ENDED,"已结束");
                status.setVisibility(GONE);
                time.setTextColor(getResources().getColor(R.color.gray));
                date.setTextColor(getResources().getColor(R.color.gray));
                status.setTextColor(getResources().getColor(R.color.gray));
                number.setTextColor(getResources().getColor(R.color.gray));
                imgLabel.setVisibility(INVISIBLE);
                break;
            // 用拍中止
            case 40:
                time.setTextColor(getResources().getColor(R.color.gray));
                date.setTextColor(getResources().getColor(R.color.gray));
                status.setTextColor(getResources().getColor(R.color.gray));
                status.setVisibility(GONE);
                // Hides the badge with GONE; cases 1 to 3 set only its text, not its visibility.
                statuslogo.setVisibility(GONE);
                imgLabel.setImageBitmap(Image.readBitMap(getContext(),R.drawable.break_off));
                imgLabel.setVisibility(VISIBLE);
                number.setTextColor(getResources().getColor(R.color.gray));
                break;
            // 已撤回
            case 41:
                // Code 41 shows the withdraw drawable and leaves the badge's visibility as it was
                // before the call.
                time.setTextColor(getResources().getColor(R.color.gray));
                date.setTextColor(getResources().getColor(R.color.gray));
                status.setTextColor(getResources().getColor(R.color.gray));
                status.setVisibility(GONE);
                imgLabel.setImageBitmap(Image.readBitMap(getContext(),R.drawable.withdraw));
                imgLabel.setVisibility(VISIBLE);
                number.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * Appends the count unit to the number, so 3 becomes 3件.
     */
    public void setNumber(int number) {
        this.number.setText(number+"件");
    }

    /**
     * Returns the view itself, so callers can read or change it directly.
     */
    public TextView getStatus() {
        return  status;
    }

    public void setStatus(String status) {
        this.status.setText(status);
    }

    /**
     * Hooks only the cancel button; clicks on the rest of the row use setOnItemClickListener.
     */
    public void setListener(OnClickListener listener) {
        this.cancelRemind.setOnClickListener(listener);
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.item.setOnClickListener(listener);
    }
}
