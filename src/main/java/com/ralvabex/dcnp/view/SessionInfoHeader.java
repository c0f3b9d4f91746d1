/*
 * Fills a session detail header with an image, titles, a lot count, a reminder button and a notice
 * bar, all set by the owning screen through setters. The reminder state takes two calls in order:
 * setAlertLabel stores the status, and setAlertStatus then picks the colour and clock icon from
 * that stored value. The back and share buttons are bound to click handlers, and share builds a
 * link from the stored special id.
 */
package com.ralvabex.dcnp.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.activity.SessionInfoActivity;
import com.ralvabex.dcnp.info.WebURL;
import com.ralvabex.dcnp.utils.Image;
import com.ralvabex.dcnp.utils.ShareUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class SessionInfoHeader extends FrameLayout{

    @BindView(R.id.img)
    SimpleDraweeView img;
    @BindView(R.id.list_title)
    TextView listTitle;
    @BindView(R.id.alert_pic)
    ImageView alertPic;
    @BindView(R.id.alert_label)
    TextView alertLabel;
    @BindView(R.id.alert)
    FrameLayout alert;
    @BindView(R.id.session_title)
    TextView sessionTitle;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    /**
     * Special id read by share to build the link; null until setSpecialId is called.
     */
    String id;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.alertBtn)
    LinearLayout alertBtn;
    /**
     * Written only by setAlertLabel and read by setAlertStatus, so the label call must come first;
     * before that it is 0.
     */
    int status;

    /**
     * Indexed by a status value: 0 is green, 1 orange, 2 gray; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] colors = {R.color.green, R.color.orange, R.color.gray};
    @BindView(R.id.notice_title)
    TextView noticeTitle;
    @BindView(R.id.notice)
    LinearLayout notice;
    Context context;

    public SessionInfoHeader(Context context, ViewGroup root) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.header_session_info, this);
        ButterKnife.bind(this);
        this.context = context;
        img.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public String getSpecialId() {
        return id;
    }

    public void setSpecialId(String specialId) {
        this.id = specialId;
    }

    public void setImg(String url) {
        img.setImageURI(url);
    }

    public void setTitle(String title) {
        listTitle.setText(title);
    }

    public void setStatus(int flag) {
        // flag must be 0 to 2, because it indexes colors directly.
        listTitle.setTextColor(getResources().getColor(colors[flag]));
    }

    public void setSessionTitle(String title) {
        sessionTitle.setText(title);
    }

    public void setGoodsNum(String count) {
        // The count is placed between fixed text, so "12" becomes "共12件拍品".
        goodsNum.setText("共" + count + "件拍品");
    }

    public void setAlert(OnClickListener listener) {
        alertBtn.setOnClickListener(listener);
    }

    public void setAlertLabel(int status) {
        this.status = status;
        // Only 1 and 0 change the text; any other status is stored but leaves the previous label
        // in place.
        if (status == 1) {
            alertLabel.setText("结束前提醒");
        } else if (status == 0) {
            alertLabel.setText("设置提醒");
        }
    }

    public void showAlert(boolean show) {
        if (!show) {
            alertBtn.setVisibility(GONE);
        } else {
            alertBtn.setVisibility(VISIBLE);
        }
    }

    public void setAlertStatus(boolean select) {
        if (select) {
            // A selected reminder takes its colour from colors[status], so status 0 pairs green
            // with gree_clock and status 1 pairs orange with tab_clock_s.
            alertLabel.setTextColor(context.getResources().getColor(colors[status]));
            if (status == 1) {
                alertPic.setImageBitmap(Image.readBitMap(context, R.mipmap.tab_clock_s));
            } else if (status == 0) {
                alertPic.setImageBitmap(Image.readBitMap(context, R.mipmap.gree_clock));
            }
        } else {
            // An unselected reminder looks the same for every status: dimgray text and the
            // tab_clock_u icon.
            alertLabel.setTextColor(context.getResources().getColor(R.color.dimgray));
                alertPic.setImageBitmap(Image.readBitMap(context, R.mipmap.tab_clock_u));
        }
    }

    public void showNotice(String title) {
        noticeTitle.setText(title);
        notice.setVisibility(VISIBLE);
    }

    public void setOnNoticeClickListener(OnClickListener onClickListener) {
        notice.setOnClickListener(onClickListener);
    }

    @OnClick(R.id.btn_back)
    void back(){
        ((SessionInfoActivity)context).finish();
    }
    @OnClick(R.id.list_share)
    void share(){
        // If setSpecialId was never called, the query string ends in "special_id=null".
        String url = WebURL.SHARE_BASE_URL + "wx/zc_list.html?special_id=" + id;
        // The share title is whatever the session title view shows at tap time, and context must
        // be an Activity for the cast to succeed.
        ShareUtils.share(sessionTitle.getText().toString(),"示例商城，让资产交易更便捷！",url,R.mipmap.share_pic,(Activity)context);
    }
}
