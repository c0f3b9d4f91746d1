/*
 * Inflates a session header layout into this frame, binds its child views through ButterKnife and
 * sets up an image banner that callers reach through getBanner and run with start. Tapping one of
 * three row layouts opens SimpleTitleListActivity with an integer "flag" extra chosen by the
 * tapped row. isEmpty shows or hides a no-data label.
 */
package com.ralvabex.dcnp.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.SimpleTitleListActivity;
import com.ralvabex.dcnp.utils.MyImageLoader;
import com.youth.banner.Banner;

public class SessionHeader extends FrameLayout {

    @BindView(R.id.end_linear)
    LinearLayout endLinear;
    @BindView(R.id.ready_linear)
    LinearLayout readyLinear;
    @BindView(R.id.ing_linear)
    LinearLayout ingLinear;
    @BindView(R.id.session_banner)
    Banner sessionBanner;
    @BindView(R.id.no_data)
    TextView noData;

    /**
     * Kept from the constructor so click can build the Intent and start the list activity from it.
     */
    Context context;


    public SessionHeader(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.header_session, this);
        // Binding must follow the inflate call, because the bound fields are looked up among the
        // children that inflate has just added to this frame.
        ButterKnife.bind(this);
        // Banner
        sessionBanner.setIndicatorGravity(7);
        sessionBanner.setBannerStyle(1);
        // Banner images are loaded through MyImageLoader; this setup is in place before any caller
        // reaches the banner through getBanner.
        sessionBanner.setImageLoader(new MyImageLoader());
    }

    public Banner getBanner() {
        return sessionBanner;
    }

    public void setING(int i) {

    }

    public void setEND(int i) {

    }

    public void setREADY(int i) {

    }

    public void start() {
        sessionBanner.start();
    }

    /**
     * True makes the no-data label visible; false uses GONE, so the label also stops taking up
     * layout space.
     */
    public void isEmpty(boolean isEmpty) {
        if (isEmpty) {
            noData.setVisibility(VISIBLE);
        } else {
            noData.setVisibility(GONE);
        }
    }

    @OnClick({R.id.end_linear, R.id.ready_linear, R.id.ing_linear})
    void click(View view) {
        // Tapped row to flag: end_linear gives 7, ready_linear gives 6, ing_linear gives 5; -1
        // stays only if the id matches none of the three cases.
        int flag = -1;
        switch (view.getId()){
            case R.id.end_linear :
                flag = 7;
                break;
            case R.id.ready_linear:
                flag = 6;
                break;
            case R.id.ing_linear:
                flag = 5;
                break;
        }
        Intent intent = new Intent(context, SimpleTitleListActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

}
