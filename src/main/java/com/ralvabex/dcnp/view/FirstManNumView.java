/*
 * Shows a number text next to a marker label. Both constructors inflate the same layout and bind
 * the two fields. setNum writes the text, and isFirst toggles the marker.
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

public class FirstManNumView extends FrameLayout {
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.is_first)
    TextView isFirst;

    public FirstManNumView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_first_number, this);
        ButterKnife.bind(this);
    }

    public FirstManNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_first_number, this);
        ButterKnife.bind(this);


    }

    public void setNum(String n) {
        num.setText(n);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden marker takes up no layout space.
     */
    public void isFirst(boolean b) {
        if (b) {
            isFirst.setVisibility(VISIBLE);
        }else {
            isFirst.setVisibility(GONE);
        }
    }
}
