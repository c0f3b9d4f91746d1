/*
 * Shows a status tag in a single text view, with a fixed caption or a caller-given time string and
 * a background colour chosen by one of three status constants. Both setStaus overloads pass
 * through setTv, which sets the text and resolves the colour resource.
 */
package com.ralvabex.dcnp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvabex.dcnp.R;

public class StatusLabel extends FrameLayout {

    public static final int COMING = 1;
    public static final int ING = 2;
    public static final int ENDED = 3;

    @BindView(R.id.tv)
    TextView tv;


    public StatusLabel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_status_label, this);
        ButterKnife.bind(this);
    }

    public void setStaus(int flag){
        // Values other than COMING, ING and ENDED match no case and leave the label unchanged.
        switch (flag){
            case COMING :
                setTv("即将开始",R.color.green);
                break;
            case ING :
                setTv("正在进行",R.color.orange);
                break;
            case ENDED :
                setTv("已经结束",R.color.gray);
                break;
        }
    }
    public void setStaus(int flag, String time){
        // The size is set even when flag matches no case, so an unknown flag still shrinks the
        // text to 12 scaled pixels.
        tv.setTextSize(12);
        switch (flag){
            case COMING :
                // The given time string replaces the fixed caption, on the alpha-named colour for
                // the same status.
                setTv(time,R.color.alpha_green);
                break;
            case ING :
                setTv(time,R.color.alpha_orange);
                break;
            case ENDED :
                setTv(time,R.color.alpha_gray);
                break;
        }
    }
    public void setTv(String text, int color){
        tv.setText(text);
        // color is a resource id, resolved to the actual colour value before it is applied.
        tv.setBackgroundColor(getResources().getColor(color));
    }
}
