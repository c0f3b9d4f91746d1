/*
 * Takes a deposit payment for one auction item, whose goods number and amount arrive as Intent
 * extras. select() records a payment method, refusing some methods by amount, and Pay() then shows
 * the agreement overlay. Its agree button runs pay(), which may first submit a proxy application
 * with up to four picked pictures, then creates an order and starts an Alipay or WeChat request;
 * offline payment goes to OfflineCMActivity instead. Alipay results come back through mHandler and
 * WeChat results through wxPay(). onResume() reloads the receiver details from the application
 * object and sends the user to the auction hall when the server reports they have already joined.
 */
package com.ralvabex.dcnp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alipay.sdk.app.PayTask;
import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.bean.GoodInfoBean;
import com.ralvabex.dcnp.bean.WXPayBean;
import com.ralvabex.dcnp.fragment.EditeReceiveInfoFragment;
import com.ralvabex.dcnp.model.CreateOrderModel;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.Image;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.ralvabex.dcnp.view.NiceSpinner;
import com.ralvabex.dcnp.wxapi.WXEntryActivity;
import com.ralvabex.dcnp.info.WebURL;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.valuesfeng.picker.Picker;
import io.valuesfeng.picker.engine.GlideEngine;
import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Implements the receive-info fragment listener so that remove() can close that fragment and
 * refresh the receiver fields it may have changed.
 */
public class PayActivity extends AppCompatActivity implements EditeReceiveInfoFragment.OnFragmentInteractionListener {
    /**
     * Codes for the method field. none matches the field's default of 0, so Pay() can tell that
     * nothing was picked. YL and ZTC can be selected, but Pay() rejects them with a toast.
     */
    static public int none = 0;
    static public int ZFB = 1;
    static public int WX = 2;
    static public int YL = 3;
    static public int OFFLINE = 4;
    static public int ZTC = 5;

    @BindView(R.id.confirm_money)
    TextView confirmMoney;
    @BindView(R.id.receive_name)
    TextView receiveName;
    @BindView(R.id.receive_phone)
    TextView receivePhone;
    @BindView(R.id.receive_address)
    TextView receiveAddress;
    @BindView(R.id.edit_receive_info)
    TextView editReceiveInfo;
    @BindView(R.id.daojishi)
    TextView daojishi;
    @BindView(R.id.up)
    LinearLayout up;
    @BindView(R.id.wx)
    LinearLayout wx;
    @BindView(R.id.zfb)
    LinearLayout zfb;
    @BindView(R.id.offline)
    LinearLayout offline;
    @BindView(R.id.ztc)
    LinearLayout ztc;
    @BindView(R.id.upBtn)
    ImageView upBtn;
    @BindView(R.id.wxBtn)
    ImageView wxBtn;
    @BindView(R.id.zfbBtn)
    ImageView zfbBtn;
    @BindView(R.id.offlineBtn)
    ImageView offlineBtn;
    @BindView(R.id.ztcBtn)
    ImageView ztcBtn;
    @BindView(R.id.agree)
    Button agree;
    @BindView(R.id.do_pay)
    TextView doPay;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.hint_view)
    LinearLayout hintView;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.hint_frame)
    FrameLayout hintFrame;
    @BindView(R.id.view_agree_force)
    LinearLayout viewAgreeForce;
    @BindView(R.id.view_agree)
    TextView viewAgree;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tel_num)
    EditText telNum;
    @BindView(R.id.weituo)
    ImageView weituo;
    @BindView(R.id.agree_agree)
    ImageView agreeAgree;
    @BindView(R.id.spinner)
    NiceSpinner spinner;
    @BindView(R.id.hint)
    LinearLayout hint;
    @BindView(R.id.id_num)
    EditText idNum;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.alert)
    FrameLayout alert;
    @BindView(R.id.alert_text)
    TextView alertText;
    @BindView(R.id.alert_agree_label)
    TextView alertAgreeLabel;
    @BindView(R.id.paying)
    FrameLayout paying;
    @BindView(R.id.isFirst)
    ImageView isFirst;
    @BindView(R.id.hintBtn)
    TextView hintBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.zfb_btn)
    ImageView zfbBtn1;
    @BindView(R.id.wx_btn)
    ImageView wxBtn1;
    @BindView(R.id.up_btn)
    ImageView upBtn1;
    @BindView(R.id.ztc_btn)
    ImageView ztcBtn1;
    @BindView(R.id.see_how_to_use)
    TextView seeHowToUse;
    @BindView(R.id.apply_first)
    TextView applyFirst;
    @BindView(R.id.weituo_layout)
    LinearLayout weituoLayout;
    @BindView(R.id.tel_num2)
    TextView telNum2;
    @BindView(R.id.to_hall)
    TextView toHall;
    @BindView(R.id.first_img)
    SimpleDraweeView firstImg;
    @BindView(R.id.second_img)
    SimpleDraweeView secondImg;
    @BindView(R.id.third_img)
    SimpleDraweeView thirdImg;
    @BindView(R.id.fourth_img)
    SimpleDraweeView fourthImg;
    @BindViews({R.id.first_img, R.id.second_img, R.id.third_img, R.id.fourth_img})
    List<SimpleDraweeView> imgs;
    @BindView(R.id.layout_is_first)
    LinearLayout layoutIsFirst;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    /**
     * Set when showHint() opens hintFrame, so that onBackPressed() closes the frame before doing
     * anything else.
     */
    boolean hintIsShow = false;
    boolean bagree = false;
    /**
     * Toggled by the weituo checkbox; pay() reads it to decide whether the proxy application
     * request runs before the order is created.
     */
    boolean bweituo = false;
    boolean bfirst = false;
    /**
     * Deposit amount from the Intent. It sets the method gates in select(), the icon swaps in
     * onCreate() and the amount handed to OfflineCMActivity.
     */
    double cm;
    /**
     * Holds one of the static codes above; select() writes it and Pay() and pay() read it.
     */
    private int method = 0;

    public String gn;
    @BindView(R.id.first)
    LinearLayout first;
    boolean coming;
    /**
     * Read by onBackPressed() to route the back key to remove(); remove() clears it.
     */
    boolean show = false;
    boolean agreeXY = false;
    EditeReceiveInfoFragment fragment;
    /**
     * Request code given to the picture picker and checked in onActivityResult() so that other
     * results are ignored.
     */
    final int SET_IMG_CODE = 291;

    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_money);
        ButterKnife.bind(this);
        // Goods number sent with every order, proxy application, apply-first screen and hall jump;
        // null when the extra is missing.
        gn = getIntent().getStringExtra("num");

        coming = getIntent().getBooleanExtra("coming", false);
        boolean haveFirst = getIntent().getBooleanExtra("have_first", false);
        // The first-purchase section appears only when both extras are true; either extra defaults
        // to false when absent.
        if (haveFirst && coming) {
            first.setVisibility(View.VISIBLE);
        }
        // Defaults to 0 when the extra is absent, which gives level 0 in select() and leaves every
        // method open.
        double price = getIntent().getDoubleExtra("confirm_money", 0);
        cm = price;
        setConfirmMoney(price);
        // Slot one starts as the add-picture button, the same state setImgs() gives for an empty
        // list.
        firstImg.setImageURI("res://com.ralvabex.dcnp/" + R.mipmap.add_img);
        // Greys out the icons of methods that select() will refuse. For example, 2500 swaps the
        // Alipay and WeChat icons. This check uses >= 50000, so exactly 50000 also swaps the
        // UnionPay and ztc icons, while select() blocks those only above 50000.
        if (cm > 2000) {
            zfbBtn1.setImageBitmap(Image.readBitMap(this, R.mipmap.zfb_u));
            wxBtn1.setImageBitmap(Image.readBitMap(this, R.mipmap.wx_u));
        }
        if (cm >= 50000) {
            upBtn1.setImageBitmap(Image.readBitMap(this, R.mipmap.up_u));
            ztcBtn1.setImageBitmap(Image.readBitMap(this, R.mipmap.zhitongche_u));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves mSelected and the slots as they were.
        if (requestCode == SET_IMG_CODE && resultCode == RESULT_OK) {
            mSelected = PicturePickerUtils.obtainResult(data);
            setImgs(mSelected);
        }
    }

    @OnClick(R.id.hintBtn)
    void hintCancel() {
        hintFrame.setVisibility(View.GONE);
    }

    @OnClick({R.id.agree_agree, R.id.isFirst, R.id.weituo})
    void agree(View v) {
        // Each case flips its flag and redraws the checkbox. weituo also shows or hides the proxy
        // fields. isFirst opens the apply-first screen only when it is switched on, not when it is
        // switched off.
        switch (v.getId()) {
            case R.id.weituo:
                bweituo = bweituo ? false : true;
                if (bweituo) {
                    weituoLayout.setVisibility(View.VISIBLE);
                } else {
                    weituoLayout.setVisibility(View.GONE);
                }
                if (bweituo) {
                    weituo.setImageBitmap(Image.readBitMap(this, R.mipmap.check));
                } else {
                    weituo.setImageBitmap(Image.readBitMap(this, R.mipmap.uncheck));
                }
                break;
            case R.id.agree_agree:
                bagree = bagree ? false : true;
                if (bagree) {
                    agreeAgree.setImageBitmap(Image.readBitMap(this, R.mipmap.check));
                } else {
                    agreeAgree.setImageBitmap(Image.readBitMap(this, R.mipmap.uncheck));
                }
                break;
            case R.id.isFirst:
                bfirst = bfirst ? false : true;
                if (bfirst) {
                    isFirst.setImageBitmap(Image.readBitMap(this, R.mipmap.check));
                } else {
                    isFirst.setImageBitmap(Image.readBitMap(this, R.mipmap.uncheck));
                }
                if (bfirst) {
                    Intent i = new Intent(this, ApplyToBeFirstActivity.class);
                    i.putExtra("goods_number", gn);
                    startActivity(i);
                }
                break;

        }
    }

    /**
     * Pictures picked for the proxy application, in slot order. The picker resumes from this list,
     * delete() edits it and pay() uploads it.
     */
    List<Uri> mSelected = new ArrayList<>();

    /**
     * Walks slots 0 through uris.size(): each existing picture fills its slot, and the slot right
     * after the last picture becomes the add button. The loop stops at index 4, so four pictures
     * leave no add slot. For example, with two URIs slots 0 and 1 show the pictures, slot 2 shows
     * the add image, and the second loop clears slot 3.
     */
    void setImgs(List<Uri> uris) {
        for (int i = 0; i <= uris.size(); i++) {
            if (i != 4) {
                if (i == uris.size()) {
                    imgs.get(i).setImageURI("res://com.ralvabex.dcnp/" + R.mipmap.add_img);
                } else {
                    imgs.get(i).setImageURI(uris.get(i));
                }
            } else {
                break;
            }
        }
        // Slots after the add button drop pictures no longer chosen.
        for (int i = uris.size() + 1; i < 4; i++) {
            imgs.get(i).setImageURI((Uri) null);
        }
    }

    @OnClick({R.id.first_img, R.id.second_img, R.id.third_img, R.id.fourth_img})
    void selectImg() {
        // Reopens the picker with the current picks preselected and a limit of four, so the
        // returned list replaces mSelected as a whole.
        Picker.from(this)
                .resume(mSelected)
                .enableCamera(true)
                .count(4)
                .setEngine(new GlideEngine())
                .forResult(SET_IMG_CODE);
    }

    @OnLongClick({R.id.first_img, R.id.second_img, R.id.third_img, R.id.fourth_img})
    boolean delete(View v) {
        // Finds which slot was long-pressed by matching view ids. Pressing the add slot or an
        // empty one gives pos >= mSelected.size(), so nothing is removed, but the slots are still
        // redrawn; removing one picture shifts the later ones down a slot.
        int pos = 0;
        for (int i = 0; i < 4; i++) {
            if (imgs.get(i).getId() == v.getId()) {
                pos = i;
                break;
            }
        }
        if (pos < mSelected.size()) {
            mSelected.remove(pos);
        }
        setImgs(mSelected);
        // Consumed, so the press opens no picker as well.
        return true;
    }

    @OnClick(R.id.see_how_to_use)
    void see() {
        Intent i = new Intent(this, WebActivity.class);
        i.putExtra("title", "优先购买权");
        i.putExtra("url", WebURL.BASE_URL + "StaticPage/show?id=10");
        startActivity(i);
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    void setConfirmMoney(double num) {
        // Formats with grouping and two decimals before trimming, so 12345.5 becomes "12,345.50"
        // before subZeroAndDot runs.
        confirmMoney.setText("￥" + MoneyFormatUtil.subZeroAndDot(String.format("%,.2f", num)));

    }

    @OnClick({R.id.to_hall})
    void toHall() {
        // Finishes after starting the hall, so the back key from the hall does not return to this
        // payment screen.
        Intent intent = new Intent(this, AuctionHallActivity.class);
        intent.putExtra("gn", gn);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.hint)
    void showHint() {
        hintFrame.setVisibility(View.VISIBLE);
        hintIsShow = true;
    }

    @OnClick({R.id.wx, R.id.up, R.id.zfb, R.id.offlineBtn, R.id.ztc})
    void select(View v) {
        // Clears all five check icons first, so at most one shows checked. If the tap is then
        // refused, every icon stays unchecked while method keeps its earlier value.
        wxBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.uncheck));
        upBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.uncheck));
        zfbBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.uncheck));
        offlineBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.uncheck));
        ztcBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.uncheck));

        // Sorts the amount into bands: up to 2000 gives 0, above 2000 up to 50000 gives 1, and
        // above 50000 gives 2. WeChat and Alipay need band 0, UnionPay and ztc need band 1 or
        // lower, and offline is always allowed. For example, cm = 3000 gives band 1, so tapping
        // WeChat shows the alert for two seconds and returns.
        int level = 0;
        if (cm > 2000) {
            level = 1;
        }
        if (cm > 50000) {
            level = 2;
        }
        switch (v.getId()) {
            case R.id.wx:
                if (level > 1) {
                    alertText.setText("保证金超过50000元，请选择线下支付。");
                    alert.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            alert.setVisibility(View.GONE);
                        }
                    }, 2000);
                    return;
                }
                if (level > 0) {
                    alertText.setText("保证金在2001-50000元，请选择银联或者线下支付。");
                    alert.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            alert.setVisibility(View.GONE);
                        }
                    }, 2000);
                    return;
                }
                wxBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.check));
                method = WX;
                break;
            case R.id.zfb:
                if (level > 1) {
                    alertText.setText("保证金超过50000元，请选择线下支付。");
                    alert.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            alert.setVisibility(View.GONE);
                        }
                    }, 2000);
                    return;
                }
                if (level > 0) {
                    alertText.setText("保证金在2001-50000元，请选择银联或者线下支付。");
                    alert.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            alert.setVisibility(View.GONE);
                        }
                    }, 2000);
                    return;
                }
                method = ZFB;
                zfbBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.check));
                break;
            // Offline reacts to its icon's id, while the other methods react to their whole row.
            case R.id.offlineBtn:
                method = OFFLINE;
                offlineBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.check));
                break;
            case R.id.up:
                if (level > 1) {
                    alertText.setText("保证金超过50000元，请选择线下支付。");
                    alert.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            alert.setVisibility(View.GONE);
                        }
                    }, 2000);
                    return;
                }
                method = YL;
                upBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.check));
                break;
            case R.id.ztc:
                if (level > 1) {
                    alertText.setText("保证金超过50000元，请选择线下支付。");
                    alert.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            alert.setVisibility(View.GONE);
                        }
                    }, 2000);
                    return;
                }
                method = ZTC;
                ztcBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.check));
                break;
        }
    }

    @OnClick(R.id.do_pay)
    void Pay() {
        // YL and ZTC only show a toast. Any other chosen method opens the agreement overlay, and
        // its agree button leads to pay().
        if (method == YL || method == ZTC) {
            Toast.makeText(this, "暂未开桶此支付方式,敬请期待", Toast.LENGTH_LONG).show();
        } else {
            if (method == none) {
                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_LONG).show();
                return;
            }
            viewAgreeForce.setVisibility(View.VISIBLE);
            // Keeps links followed inside the agreement page within this WebView instead of
            // handing them to another app.
            web.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }
            });
            web.loadUrl(WebURL.BASE_URL + "StaticPage/show?id=8");
        }

    }

    /**
     * Takes the paying overlay down and says why, so the user may try again.
     */
    void payFailed(String msg) {
        paying.setVisibility(View.GONE);
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.agree)
    void pay() {
        // Swaps the agreement overlay for the paying overlay. Every failure branch below hides
        // paying again, either through payFailed() or directly.
        viewAgreeForce.setVisibility(View.GONE);
        paying.setVisibility(View.VISIBLE);
        final CreateOrderModel model = new CreateOrderModel();
        model.setGoods_number(gn);
        token = ((DCNPApplication) getApplication()).getToken();
        model.setToken(token);
        // Proxy path: submits the name, ID number, phone, goods number and pictures first. Only a
        // code 200 reply goes on to the same offline or order steps as the direct path below. The
        // return after this call keeps the direct path from also running.
        if (bweituo) {

            HttpUtils.applyclientele(name.getText().toString(), idNum.getText().toString(), telNum.getText().toString(), gn, mSelected, new Subscriber<CMBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    payFailed("网络繁忙,请稍后重试");
                }

                @Override
                public void onNext(CMBean cmBean) {
                    if (cmBean.getCode() == 200) {
                        // Offline payment skips order creation and hands the amount over as a
                        // string, for example cm = 3000.0 gives "3000.0".
                        if (method == OFFLINE) {
                            startActivity(OfflineCMActivity.getStartIntent(PayActivity.this, cm + "", gn));
                            finish();
                        } else {
                            HttpUtils.createOrder(model, new Subscriber<CMBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(final Throwable e) {
                                    System.out.println(e);
                                    payFailed("网络繁忙,请稍后重试");
                                }

                                @Override
                                public void onNext(CMBean cmBean) {
                                    if (cmBean.getCode() == 200) {

                                        if (method == ZFB) {
                                            HttpUtils.alipay(cmBean.getOrder_number(), new Subscriber<CMBean>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    e.printStackTrace();
                                                    payFailed("网络繁忙,请稍后重试");
                                                }

                                                @Override
                                                public void onNext(final CMBean cmBean) {
                                                    // Unlike the direct path further down, an Alipay
                                                    // refusal here only toasts the server message and
                                                    // leaves the screen open for another try.
                                                    if (cmBean.getCode() != 200) {
                                                        payFailed(cmBean.getMessage());
                                                        return;
                                                    }
                                                    // Kept in a field because the pay thread below reads
                                                    // orderInfo when it runs, not when the lambda is
                                                    // built.
                                                    orderInfo = cmBean.getModel();
                                                    // 必须异步调用
                                                    Runnable payRunnable = () -> {
                                                        // payV2 blocks, so it runs on its own thread. Its
                                                        // result map is posted to mHandler so that the UI
                                                        // change happens on the main thread. The paying
                                                        // overlay is hidden as soon as the thread starts,
                                                        // without waiting for the result.
                                                        PayTask alipay = new PayTask(PayActivity.this);
                                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                                        Message msg = new Message();
                                                        msg.what = 1;
                                                        msg.obj = result;
                                                        mHandler.sendMessage(msg);
                                                    };

                                                    Thread payThread = new Thread(payRunnable);

                                                    payThread.start();
                                                    paying.setVisibility(View.GONE);
                                                }
                                            });
                                        } else if (method == WX) {
                                            HttpUtils.wxpay(cmBean.getOrder_number(), new Subscriber<WXPayBean>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    e.printStackTrace();
                                                    payFailed("网络繁忙,请稍后重试");
                                                }

                                                @Override
                                                public void onNext(WXPayBean wxPayBean) {
                                                    if (wxPayBean.getCode() != 200) {
                                                        payFailed(wxPayBean.getMessage());
                                                        return;
                                                    }
                                                    // The prepay ID, sign, nonce and partner ID come
                                                    // straight from the server model; the numeric
                                                    // timestamp is turned into a string because PayReq
                                                    // stores it as text.
                                                    final PayReq req = new PayReq();
                                                    req.appId = "YOUR_WECHAT_APP_ID";
                                                    req.packageValue = "Sign=WXPay";
                                                    req.prepayId = wxPayBean.getModel().getPrepayid();
                                                    req.sign = wxPayBean.getModel().getSign();
                                                    req.nonceStr = wxPayBean.getModel().getNoncestr();
                                                    req.partnerId = wxPayBean.getModel().getPartnerid();
                                                    req.timeStamp = wxPayBean.getModel().getTimestamp() + "";
                                                    final IWXAPI wxapi = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WECHAT_APP_ID", true);
                                                    wxapi.registerApp("YOUR_WECHAT_APP_ID");
                                                    // Hands this activity to WXEntryActivity before the
                                                    // request goes out, and hides the paying overlay
                                                    // because the WeChat app takes over the screen.
                                                    WXEntryActivity.setpContext(PayActivity.this);
                                                    paying.setVisibility(View.GONE);
                                                    wxapi.sendReq(req);
                                                }
                                            });
                                        }
                                    } else {
                                        // A refused order shows the server message for two seconds
                                        // and then finishes the activity, so the user starts again
                                        // from the previous screen.
                                        alertText.setText(cmBean.getMessage());
                                        alert.setVisibility(View.VISIBLE);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                alert.setVisibility(View.GONE);
                                                finish();
                                            }
                                        }, 2000);
                                        paying.setVisibility(View.GONE);
                                        return;
                                    }
                                }
                            });
                        }
                    } else {
                        alertText.setText(cmBean.getMessage());
                        alert.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                alert.setVisibility(View.GONE);
                                finish();
                            }
                        }, 2000);
                        paying.setVisibility(View.GONE);
                        return;
                    }
                }
            });
            return;
        }
        // Without a proxy application, offline payment leaves at once with no order created on the
        // server.
        if (method == OFFLINE) {
            startActivity(OfflineCMActivity.getStartIntent(this, cm + "", gn));
            this.finish();
            return;
        }
        // Direct path, the same as the nested one above. The one difference is that an Alipay
        // refusal here shows the alert and then finishes the activity.
        HttpUtils.createOrder(model, new Subscriber<CMBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {
                System.out.println(e);
                payFailed("网络繁忙,请稍后重试");
            }

            @Override
            public void onNext(CMBean cmBean) {
                if (cmBean.getCode() == 200) {

                    if (method == ZFB) {
                        HttpUtils.alipay(cmBean.getOrder_number(), new Subscriber<CMBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                payFailed("网络繁忙,请稍后重试");
                            }

                            @Override
                            public void onNext(final CMBean cmBean) {
                                if (cmBean.getCode() == 200) {
                                    orderInfo = cmBean.getModel();
                                    // 必须异步调用
                                    Runnable payRunnable = () -> {
                                        PayTask alipay = new PayTask(PayActivity.this);
                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    };

                                    Thread payThread = new Thread(payRunnable);

                                    payThread.start();
                                    paying.setVisibility(View.GONE);
                                } else {
                                    // Shows the server message, then closes this screen two
                                    // seconds later.
                                    alertText.setText(cmBean.getMessage());
                                    alert.setVisibility(View.VISIBLE);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            alert.setVisibility(View.GONE);
                                            finish();
                                        }
                                    }, 2000);
                                    paying.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else if (method == WX) {
                        HttpUtils.wxpay(cmBean.getOrder_number(), new Subscriber<WXPayBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                payFailed("网络繁忙,请稍后重试");
                            }

                            @Override
                            public void onNext(WXPayBean wxPayBean) {
                                if (wxPayBean.getCode() != 200) {
                                    payFailed(wxPayBean.getMessage());
                                    return;
                                }
                                final PayReq req = new PayReq();
                                req.appId = "YOUR_WECHAT_APP_ID";
                                req.packageValue = "Sign=WXPay";
                                req.prepayId = wxPayBean.getModel().getPrepayid();
                                req.sign = wxPayBean.getModel().getSign();
                                req.nonceStr = wxPayBean.getModel().getNoncestr();
                                req.partnerId = wxPayBean.getModel().getPartnerid();
                                req.timeStamp = wxPayBean.getModel().getTimestamp() + "";
                                final IWXAPI wxapi = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WECHAT_APP_ID", true);
                                wxapi.registerApp("YOUR_WECHAT_APP_ID");
                                WXEntryActivity.setpContext(PayActivity.this);
                                paying.setVisibility(View.GONE);
                                wxapi.sendReq(req);
                            }
                        });
                    }
                } else {
                    alertText.setText(cmBean.getMessage());
                    alert.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            alert.setVisibility(View.GONE);
                            finish();
                        }
                    }, 2000);
                    paying.setVisibility(View.GONE);
                    return;
                }
            }
        });
    }

    /**
     * Order string from the server, set just before each pay thread starts and read by it.
     */
    String orderInfo;
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Map<String, String> result = (Map<String, String>) msg.obj;
            String resultStatus = result.get("resultStatus");
            if (resultStatus.equals("9000")) {
                hintView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * WeChat result entry point. Code 0 shows hintView and -2 shows a cancel toast; any other code
     * changes nothing.
     */
    public void wxPay(int code) {
        switch (code) {
            case 0:
                hintView.setVisibility(View.VISIBLE);
                break;
            case -2:
                Toast.makeText(this, "支付取消", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        token = ((DCNPApplication) getApplication()).getToken();
        String address = ((DCNPApplication) getApplication()).getReceiveAddress();
        String name = ((DCNPApplication) getApplication()).getRecieveName();
        String tel = ((DCNPApplication) getApplication()).getRecieveNum();
        receiveName.setText(name);
        receiveAddress.setText(address);
        receivePhone.setText(tel);

        CreateOrderModel model = new CreateOrderModel();
        model.setGoods_number(gn);
        model.setToken(token);

        // Asks whether the user already joined this item. Errors are ignored, so the screen stays
        // as it is.
        HttpUtils.getGoodInfo(model, new Subscriber<GoodInfoBean.ModelBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(GoodInfoBean.ModelBean modelBean) {

                // Joined users see hintView; after one second the countdown text reads one second,
                // and after a second delay toHall() runs, about two seconds in total.
                if (modelBean.getIs_join() == 1) {
                    hintView.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            daojishi.setText("1秒后将自动跳转到竞拍大厅");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    toHall();
                                }
                            }, 1000);
                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the hint frame first, then the edit fragment when show is set, and only then
        // finishes.
        if (hintIsShow) {
            hintFrame.setVisibility(View.GONE);
            hintIsShow = false;
        } else if (show) {

            remove();
        } else
            finish();
    }

    @OnClick(R.id.view_agree)
    void view() {
        Intent i = new Intent(this, WebActivity.class);
        i.putExtra("title", "竞拍协议");
        // Opens the same agreement page that Pay() loads into the inline overlay, here in its own
        // WebActivity.
        i.putExtra("url", WebURL.BASE_URL + "StaticPage/show?id=8");
        startActivity(i);
    }

    @Override
    public void remove() {
        show = false;
        getSupportFragmentManager().beginTransaction()
                .remove(fragment)
                .commit();
        String address = ((DCNPApplication) getApplication()).getReceiveAddress();
        String name = ((DCNPApplication) getApplication()).getRecieveName();
        String tel = ((DCNPApplication) getApplication()).getRecieveNum();
        receiveName.setText(name);
        receiveAddress.setText(address);
        receivePhone.setText(tel);
    }
}
