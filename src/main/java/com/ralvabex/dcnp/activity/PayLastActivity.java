/*
 * Shows the screen for paying the remaining balance of an auction order, and lets the buyer pay it
 * by one of several methods. start packs the name, amount, order number, goods number and category
 * into an Intent, and onCreate reads them back into fields and shows the amount. select records
 * the chosen method in the method field, and Pay branches on it: WeChat and Alipay fetch signed
 * parameters from the server through HttpUtils and pass them to the matching SDK, while offline
 * payment opens a form whose submissions call HttpUtils.lastPay. The payPageShow and showQR flags
 * track which overlay is open, so back() and onBackPressed close overlays before leaving. Alipay
 * results arrive on a worker thread and reach the UI through mHandler.
 */
package com.ralvabex.dcnp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.bean.WXPayBean;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.Image;
import com.ralvabex.dcnp.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

import rx.Subscriber;

public class PayLastActivity extends AppCompatActivity {

    @BindView(R.id.last_price)
    TextView lastPrice;
    @BindView(R.id.bank_btns)
    LinearLayout bankBtns;
    @BindView(R.id.qr_btns)
    LinearLayout qrBtns;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.account_info)
    LinearLayout accountInfo;
    @BindView(R.id.activity_pay_last)
    LinearLayout activityPayLast;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.cmoney)
    TextView cmoney;
    @BindView(R.id.zfb_btn)
    ImageView zfbBtn1;
    @BindView(R.id.upBtn)
    ImageView upBtn;
    @BindView(R.id.zfbBtn)
    ImageView zfbBtn;
    @BindView(R.id.wxBtn)
    ImageView wxBtn;
    @BindView(R.id.offlineBtn)
    ImageView offlineBtn;
    @BindView(R.id.up_btn)
    ImageView upBtn1;
    @BindView(R.id.wx_btn)
    ImageView wxBtn1;
    @BindView(R.id.offline)
    LinearLayout offline;
    @BindView(R.id.waiting_pay)
    LinearLayout waitingPay;
    @BindView(R.id.paying)
    FrameLayout paying;
    @BindView(R.id.zfb)
    LinearLayout zfb;
    @BindView(R.id.wx)
    LinearLayout wx;
    @BindView(R.id.up)
    LinearLayout up;
    @BindView(R.id.hint_label)
    TextView hintLabel;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.re_address)
    EditText reAddress;
    @BindView(R.id.pay_complete)
    TextView payComplete;
    @BindView(R.id.apply)
    LinearLayout apply;
    @BindView(R.id.cancel_pay)
    TextView cancelPay;
    @BindView(R.id.third_hint)
    LinearLayout thirdHint;
    @BindView(R.id.list_title)
    TextView listTitle;
    @BindView(R.id.money_label)
    TextView moneyLabel;
    @BindView(R.id.qr)
    ScrollView qr;
    @BindView(R.id.qr_num)
    EditText qrNum;
    @BindView(R.id.qr_re_address)
    EditText qrReAddress;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.qr_commit)
    TextView qrCommit;
    @BindView(R.id.qr_confirm)
    TextView qrConfirm;
    @BindView(R.id.qr_cancel)
    TextView qrCancel;
    @BindView(R.id.qr_last_money)
    TextView qrLastMoney;
    @BindView(R.id.qr_pay_name)
    EditText qrPayName;
    @BindView(R.id.pay_name)
    EditText payName;
    @BindView(R.id.qr_hint)
    TextView qrHint;
    @BindView(R.id.back_btn)
    TextView backBtn;
    @BindView(R.id.log_in)
    Button logIn;
    @BindView(R.id.qr_back)
    TextView qrBack;
    @BindView(R.id.offline_layout)
    ScrollView offlineLayout;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.join_name)
    EditText joinName;
    @BindView(R.id.hint_qr)
    TextView hintQr;
    private String orderInfo;
    @BindView(R.id.alert_text)
    TextView alertText;
    @BindView(R.id.alert)
    FrameLayout alert;
    @BindView(R.id.ztcBtn)
    ImageView ztcBtn;
    @BindView(R.id.ztc_btn)
    ImageView ztcBtn1;
    @BindView(R.id.ztc)
    LinearLayout ztc;

    /**
     * Holds the last address typed into whichever form was submitted; qrCommit, showQR and bankPay
     * each overwrite it before they validate.
     */
    String address;
    String texthint = "尊敬的买受人%s，请于%s前付清拍卖成交尾款%s元，您可以选择以下支付方式，并务必正确填写汇款人信息，我们将在收到款项后尽快为您办理交接，敬请耐心等候。";

    String bankHint = "尊敬的买受人%s,请于%s前将成交尾款%s元转至以下对公账户，并正确填写汇款人信息。我们将在收到款项后尽快为您处理，请保持电话畅通，我们的客服人员会及时与您联系，敬请耐心等待。";
    /**
     * The balance, read from the "money" extra; it is 0 when that extra is missing.
     */
    double price;
    /**
     * orderNumber goes with every lastPay submission, and goodsNumber with the WeChat and Alipay
     * requests. onCreate replaces both defaults with the extras, and getStringExtra yields null
     * for an absent key.
     */
    String orderNumber = "";
    String goodsNumber = "";
    /**
     * payPageShow is true while the offline form opened by bank() is visible, and showQR is true
     * while the qr view is shown after a successful showQR submission. back() and onBackPressed
     * read both flags to decide what to close.
     */
    boolean payPageShow = false;
    boolean showQR = false;

    /**
     * The handler is created with the activity on the main thread, so handleMessage runs there and
     * may show a Toast. The Alipay pay thread posts its result map here as msg.obj, and any status
     * other than "9000" gives no feedback.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Map<String, String> payResult = (Map<String, String>) msg.obj;

            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultStatus = payResult.get("resultStatus");
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus.equals("9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                Toast.makeText(PayLastActivity.this, "支付成功，请等待客服处理", Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Holds the chosen payment method as one of the constants below. It starts at none (0), is
     * written only by select and is read by Pay.
     */
    private int method = 0;
    public static int none = 0;
    public static int ZFB = 1;
    public static int WX = 2;
    public static int YL = 3;
    public static int OFFLINE = 4;
    public static int ZTC = 5;
    /**
     * The default "1" is overwritten in onCreate by the "order_category" extra, which is then
     * forwarded to payLastWX and payLastZFB.
     */
    String order_category = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_last);
        ButterKnife.bind(this);
        getIntent().getStringExtra("name");
        price = getIntent().getDoubleExtra("money", 0);
        orderNumber = getIntent().getStringExtra("on");
        order_category = getIntent().getStringExtra("order_category");
        goodsNumber = getIntent().getStringExtra("gn");
        // A double concatenated into a String keeps its decimal part, so a price of 1500 shows as
        // "￥1500.0".
        lastPrice.setText("￥" + price);


    }

    /**
     * The extra keys here must match the ones onCreate reads: "money", "on", "order_category" and
     * "gn".
     */
    public static void start(Context context, String name, long date, double money, String orderNumber, String goodsNumber, String order_category) {
        Intent starter = new Intent(context, PayLastActivity.class);
        starter.putExtra("name", name);
        starter.putExtra("date", date);
        starter.putExtra("money", money);
        starter.putExtra("on", orderNumber);
        starter.putExtra("order_category", order_category);
        starter.putExtra("gn", goodsNumber);
        context.startActivity(starter);
    }

    /**
     * Submits the qr form. The checks run as address, then empty fields, then phone length, so
     * only the first rule that fails gets a toast.
     */
    @OnClick(R.id.qr_commit)
    void qrCommit() {
        String remitter = qrPayName.getText().toString();//付款方
        String buyer = qrPayName.getText().toString();//买受人名
        // This local price hides the field of the same name. It is the field's value as text, for
        // example "1500.0", so its emptiness check never fails.
        String price = this.price + "";//金额
        String phone = qrNum.getText().toString();//电话
        address = qrReAddress.getText().toString();
        if (address.equals("")) {
            Toast.makeText(this, "请填写联系地址", Toast.LENGTH_LONG).show();
        } else if (remitter.equals("") || buyer.equals("") || price.equals("") || phone.equals("")) {
            Toast.makeText(this, "请填写完整信息", Toast.LENGTH_LONG).show();
        } else if (phone.length() != 11) {
            Toast.makeText(this, "请填写11位手机号", Toast.LENGTH_LONG).show();
        } else {
            // Passes type 1, as showQR does, while bankPay passes 2. On code 200 the success hint
            // replaces the qr view; any other code shows the server's message, and a network error
            // shows a generic busy message.
            HttpUtils.lastPay(orderNumber, 1, remitter, buyer, price, phone, address, new Subscriber<CMBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    Toast.makeText(PayLastActivity.this, "服务器繁忙，请稍后重试", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onNext(CMBean cmBean) {
                    if (cmBean.getCode() == 200) {
                        thirdHint.setVisibility(View.VISIBLE);
                        qr.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(PayLastActivity.this, cmBean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

    }

    /**
     * Clears all five check marks first so that at most one method looks checked, then marks the
     * tapped one and stores its constant in method.
     */
    @OnClick({R.id.wx, R.id.up, R.id.zfb, R.id.offlineBtn, R.id.ztc})
    void select(View view) {
        wxBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.uncheck));
        upBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.uncheck));
        zfbBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.uncheck));
        offlineBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.uncheck));
        ztcBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.uncheck));
        int level = 0;

        switch (view.getId()) {
            case R.id.wx:
                if (level > 1) {
                    alertText.setText("尾款金额超过10000元，请选择线下支付。");
                    alert.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            alert.setVisibility(View.GONE);
                        }
                    }, 2000);

                } else if (level > 0) {
                    alertText.setText("尾款金额在2001-10000元，请选择银联或者线下支付。");
                    alert.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            alert.setVisibility(View.GONE);
                        }
                    }, 2000);

                } else {
                    wxBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.check));
                    method = WX;
                }
                break;
            case R.id.zfb:
                if (level > 1) {
                    alertText.setText("尾款金额超过10000元，请选择线下支付。");
                    alert.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            alert.setVisibility(View.GONE);
                        }
                    }, 2000);

                } else if (level > 0) {
                    alertText.setText("尾款金额在2001-10000元，请选择银联或者线下支付。");
                    alert.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            alert.setVisibility(View.GONE);
                        }
                    }, 2000);
                } else {
                    method = ZFB;
                    zfbBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.check));
                }
                break;
            case R.id.up:
                if (level > 1) {
                    alertText.setText("尾款金额超过10000元，请选择线下支付。");
                    alert.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            alert.setVisibility(View.GONE);
                        }
                    }, 2000);

                } else {
                    method = YL;
                    upBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.check));
                }
                break;
            case R.id.ztc:
                if (level > 1) {
                    alertText.setText("尾款金额超过10000元，请选择线下支付。");
                    alert.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            alert.setVisibility(View.GONE);
                        }
                    }, 2000);

                } else {
                    method = ZTC;
                    ztcBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.check));
                }
                break;
            // The offline case has no amount check and is always accepted.
            case R.id.offlineBtn:
                method = OFFLINE;
                offlineBtn.setImageBitmap(Image.readBitMap(this, R.mipmap.check));
                break;

            default:
                break;
        }


    }

    /**
     * The checks run in this order: real-name check, the methods not yet offered (YL, ZTC), no
     * selection, then the chosen method.
     */
    @OnClick(R.id.pay_complete)
    void Pay() {

        // When the user has no real-name check, the code opens AddInfoActivity and closes this
        // screen without paying.
        if (!((DCNPApplication) getApplication()).getIsAutho()) {
            Toast.makeText(PayLastActivity.this, "请先进行实名认证", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(PayLastActivity.this, AddInfoActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        if (method == YL || method == ZTC) {
            Toast.makeText(PayLastActivity.this, "暂未开桶此支付方式,敬请期待", Toast.LENGTH_LONG).show();
        } else if (method == none) {
            Toast.makeText(PayLastActivity.this, "请选择支付方式", Toast.LENGTH_LONG).show();
        } else if (method == OFFLINE) {
            // Offline payment opens the remittance form instead of calling the server.
            bank();
        } else if (method == WX) {
            // The server returns prepay fields already signed for the WeChat SDK, and the client
            // only copies them into a PayReq. A network error is only printed to the log here.
            HttpUtils.payLastWX(goodsNumber, order_category, new Subscriber<WXPayBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(WXPayBean wxPayBean) {
                    if (wxPayBean.getCode() == 200) {
                        PayReq req = new PayReq();
                        req.appId = "YOUR_WX_APP_ID";
                        req.packageValue = "Sign=WXPay";
                        req.prepayId = wxPayBean.getModel().getPrepayid();
                        req.sign = wxPayBean.getModel().getSign();
                        req.nonceStr = wxPayBean.getModel().getNoncestr();
                        req.partnerId = wxPayBean.getModel().getPartnerid();
                        // PayReq takes timeStamp as a String, so the numeric timestamp is turned
                        // into text by concatenation.
                        req.timeStamp = wxPayBean.getModel().getTimestamp() + "";
                        IWXAPI api = WXAPIFactory.createWXAPI(PayLastActivity.this, "YOUR_WX_APP_ID", true);
                        api.registerApp("YOUR_WX_APP_ID");
                        // Hands this activity to WXEntryActivity before sendReq; wxPay below is
                        // the public method that takes a WeChat result code.
                        WXEntryActivity.setpContext(PayLastActivity.this);
                        // The paying overlay is hidden before the WeChat app opens.
                        paying.setVisibility(View.GONE);
                        api.sendReq(req);

                    } else {
                        Toast.makeText(PayLastActivity.this, wxPayBean.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                }
            });
        } else if (method == ZFB) {
            HttpUtils.payLastZFB(goodsNumber, order_category, new Subscriber<CMBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(CMBean cmBean) {
                    // Any code but 200 shows the server's message and starts no payment.
                    if (cmBean.getCode() != 200) {
                        Toast.makeText(PayLastActivity.this, cmBean.getMessage(), Toast.LENGTH_SHORT).show();
                        paying.setVisibility(View.GONE);
                        return;
                    }
                    // orderInfo holds the signed order string from the server. It is stored in a
                    // field so the pay thread can read it.
                    orderInfo = cmBean.getModel();
                    // payV2 blocks until the Alipay screen finishes, so it runs off the main
                    // thread. Its result map goes to mHandler with what = 1 so that the toast is
                    // shown on the main thread.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PayLastActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);

                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                    // The overlay is hidden as soon as the thread starts, not when the result
                    // arrives.
                    paying.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Switches to the offline view: it sets the title and shows the account info, the bank buttons
     * and the form. It also sets payPageShow so that back() and onBackPressed return to the method
     * list through hide().
     */
    void bank() {
        listTitle.setText("线下支付尾款");
        accountInfo.setVisibility(View.VISIBLE);
        bankBtns.setVisibility(View.VISIBLE);
        offlineLayout.setVisibility(View.VISIBLE);
        payPageShow = true;
        hintQr.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
    }

    /**
     * The success hint is always hidden first. If the offline form is open, the tap only closes
     * the form; otherwise the activity finishes.
     */
    @OnClick(R.id.back_btn)
    void back() {
        thirdHint.setVisibility(View.GONE);
        if (payPageShow) {
            payPageShow = false;
            hide();

        } else {
            finish();
        }
    }

    /**
     * Each press closes one layer: the qr view first, then the offline form, and only then the
     * default finish.
     */
    @Override
    public void onBackPressed() {
        thirdHint.setVisibility(View.GONE);
        if (showQR) {
            qr.setVisibility(View.GONE);
            showQR = false;
        } else if (payPageShow) {
            payPageShow = false;
            hide();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Restores the method list: it resets the title, hides every offline and qr view and clears
     * both flags, so it works from any of these states.
     */
    @OnClick({R.id.qr_cancel, R.id.qr_back})
    void hide() {
        listTitle.setText("支付成交款");
        offlineLayout.setVisibility(View.GONE);
        accountInfo.setVisibility(View.GONE);
        bankBtns.setVisibility(View.GONE);
        qrBtns.setVisibility(View.GONE);
        showQR = false;
        payPageShow = false;
        qr.setVisibility(View.GONE);
    }

    /**
     * Submits the offline form on the qr path. Unlike qrCommit it checks empty fields, then phone
     * length, then address, and it sends the amount the user typed rather than the price field.
     */
    @OnClick(R.id.qr_confirm)
    void showQR() {
        // These fields, the address too, come from the offline form.
        String remitter = payName.getText().toString();//付款方
        String buyer = joinName.getText().toString();//买受人名
        String price = money.getText().toString();//金额
        String phone = num.getText().toString();//电话
        address = reAddress.getText().toString();
        if (remitter.equals("") || buyer.equals("") || price.equals("") || phone.equals("")) {
            Toast.makeText(PayLastActivity.this, "请填写完整信息", Toast.LENGTH_LONG).show();
        } else if (phone.length() != 11) {
            Toast.makeText(PayLastActivity.this, "请填写11位手机号", Toast.LENGTH_LONG).show();
        } else if (address.equals("")) {
            Toast.makeText(this, "请填写联系地址", Toast.LENGTH_LONG).show();
        } else {
            // Passes type 1, as qrCommit does. On code 200 the qr view opens and showQR is set, so
            // the next back press closes the qr view first; a network error is only printed.
            HttpUtils.lastPay(orderNumber, 1, remitter, buyer, price, phone, address, new Subscriber<CMBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(CMBean cmBean) {
                    if (cmBean.getCode() == 200) {
                        qr.setVisibility(View.VISIBLE);
                        showQR = true;
                    } else {
                        Toast.makeText(PayLastActivity.this, cmBean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

    }

    /**
     * Hides only the success hint and keeps the current method list or form as it is.
     */
    @OnClick(R.id.cancel_pay)
    void hideSuccess() {
        thirdHint.setVisibility(View.GONE);
    }

    /**
     * Bound to the view R.id.back. It reads the same fields with the same check order as showQR,
     * but sends type 2 and leads to the success hint instead of the qr view.
     */
    @OnClick(R.id.back)

    void bankPay() {
        String remitter = payName.getText().toString();//付款方
        String buyer = joinName.getText().toString();//买受人名
        String price = money.getText().toString();//金额
        String phone = num.getText().toString();//电话
        address = reAddress.getText().toString();
        if (remitter.equals("") || buyer.equals("") || price.equals("") || phone.equals("")) {
            Toast.makeText(PayLastActivity.this, "请填写完整信息", Toast.LENGTH_LONG).show();
        } else if (phone.length() != 11) {
            Toast.makeText(PayLastActivity.this, "请填写11位手机号", Toast.LENGTH_LONG).show();
        } else if (address.equals("")) {
            Toast.makeText(this, "请填写联系地址", Toast.LENGTH_LONG).show();
        } else {
            HttpUtils.lastPay(orderNumber, 2, remitter, buyer, price, phone, address, new Subscriber<CMBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();

                }

                @Override
                public void onNext(CMBean cmBean) {
                    // On success the form closes and payPageShow is cleared, so the next back()
                    // hides the hint and then finishes the activity.
                    if (cmBean.getCode() == 200) {
                        offlineLayout.setVisibility(View.GONE);
                        payPageShow = false;
                        thirdHint.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(PayLastActivity.this, cmBean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

    }

    /**
     * Public so that code outside this class can report a WeChat result code. A code of 0 shows
     * the success toast, -2 shows the cancel toast, and any other code shows nothing.
     */
    public void wxPay(int code) {
        switch (code) {
            case 0:

                Toast.makeText(PayLastActivity.this, "支付成功，请等待客服处理", Toast.LENGTH_LONG).show();
                break;
            case -2:
                Toast.makeText(PayLastActivity.this, "支付取消", Toast.LENGTH_LONG).show();
                break;

        }

    }
}
