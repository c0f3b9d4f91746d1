/*
 * Shows one item in a list row with a picture, name, type, date, time and a status badge chosen by
 * a numeric code. setStatus first restores the badge, status text and image label to their default
 * visibility. Its switch then sorts the code into one of six displays: hidden, coming, in
 * progress, halted, withdrawn or ended, and tints the type text to match. The other setters write
 * straight into the bound views, and the click listener goes on the whole row.
 */
package com.ralvabex.dcnp.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.utils.Image;
import com.facebook.drawee.view.SimpleDraweeView;

public class MySendpayItem extends FrameLayout{
    @BindView(R.id.statuslogo)
    StatusLabel statuslogo;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.quick_look)
    SimpleDraweeView quickLook;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.img_label)
    ImageView imgLabel;

    Context context;

    public MySendpayItem(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.my_sendpay_item,this);
        ButterKnife.bind(this);
    }

    public MySendpayItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.my_sendpay_item,this);
        ButterKnife.bind(this);
    }

    public void setStatus(int status_flag){
        imgLabel.setVisibility(GONE);
        statuslogo.setVisibility(VISIBLE);
        status.setVisibility(VISIBLE);
        // Any code not listed, for example 6, falls to the default case and shows the ended badge
        // with grey type text.
        switch (status_flag){
            case 1:
            case 2:
            case 3:
                // Codes 1 to 3 hide the status text and the logo but leave them taking up their
                // space; the reset above shows them again for other codes.
                status.setVisibility(INVISIBLE);
                statuslogo.setVisibility(INVISIBLE);
                type.setTextColor(getResources().getColor(R.color.gray));
                break;

            case 4:
            // Code 4 keeps the badge and status text that the reset above made visible, and tints
            // the type green.
            statuslogo.setStaus(StatusLabel.COMING,"即将开始");
                type.setTextColor(getResources().getColor(R.color.green));
                break;

            // Codes 5, 11, 66 and 88 all show the in-progress badge with orange type text.
            case 5:
            case 11:
            case 66:
            case 88:
            statuslogo.setStaus(StatusLabel.ING,"正在进行");
                type.setTextColor(getResources().getColor(R.color.orange));
                break;

            // 用拍中止
            case 40:
                // The badge text is set, but the badge is then made invisible, so only the
                // drawable shows. INVISIBLE keeps the badge's space, so the row layout does not
                // shift.
                statuslogo.setStaus(StatusLabel.ENDED,"已中止");
                imgLabel.setImageBitmap(Image.readBitMap(getContext(),R.drawable.break_off));
                type.setTextColor(getResources().getColor(R.color.gray));
                imgLabel.setVisibility(VISIBLE);
                statuslogo.setVisibility(INVISIBLE);
                break;
            // 已撤回
            case 41:
                statuslogo.setStaus(StatusLabel.ENDED,"已撤回");
                imgLabel.setImageBitmap(Image.readBitMap(getContext(),R.drawable.withdraw));
                type.setTextColor(getResources().getColor(R.color.gray));
                imgLabel.setVisibility(VISIBLE);
                statuslogo.setVisibility(INVISIBLE);
                break;

             default:
                statuslogo.setStaus(StatusLabel.ENDED,"已结束");
                type.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    public void setType(String type){
        this.type.setText(type);
    }

    public void setDate(String date){
        this.date.setText(date);
    }

    public void setTime(String time){
        this.time.setText(time);
    }

    /**
     * Names longer than ten chars are cut to their first ten plus an ellipsis, so a 12-char name
     * shows as 13 chars. Length counts UTF-16 char units, and a null name throws on length().
     */
    public void setGoodName(String goodName) {
        if (goodName.length() > 10) {
            goodName = goodName.substring(0, 10) + "...";
        }
        this.goodName.setText(goodName);
    }

    public void setQuickLook(Uri uri){
        quickLook.setImageURI(uri);
    }

    /**
     * Attaches the listener to the whole row, not to one child view.
     */
    public void setListenser(OnClickListener listenser) {
        this.setOnClickListener(listenser);
    }
}
