/*
 * Shows the details of one deposit order: the goods name and image, the deposit amount, the order
 * number, and how and when it was paid. When the data calls for it, it also shows a second step,
 * either a refund or an offset against the final payment. onCreate picks where the data comes
 * from. With no "gn" extra it reads a serialized order bean from the intent; otherwise it fetches
 * the record through HttpUtils.getDeposite and fills the same views in the subscriber's onNext.
 * Both paths write to the view fields that ButterKnife binds in onCreate, so binding must come
 * first. The back and record buttons both end in back(), which always finishes this screen.
 */
package com.ralvabex.dcnp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.DepositeBean;
import com.ralvabex.dcnp.bean.MyOrderDepositeBean;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;

import rx.Subscriber;

/**
 * 保证金信息界面
 */
public class ConfirmMoneyInfoActivity extends Activity {

    @BindView(R.id.quick_look)
    SimpleDraweeView quickLook;
    @BindView(R.id.back_success)
    TextView backSuccess;
    @BindView(R.id.circle1)
    View circle1;
    @BindView(R.id.circle2)
    View circle2;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.pay_num)
    TextView payNum;
    @BindView(R.id.pay_way)
    TextView payWay;
    @BindView(R.id.back_success_time)
    TextView backSuccessTime;
    @BindView(R.id.back_num)
    TextView backNum;
    @BindView(R.id.back_way)
    TextView backWay;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.deposite_num)
    TextView depositeNum;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.out)
    TextView out;
    @BindView(R.id.divide_line)
    View divideLine;
    @BindView(R.id.back_success_linear)
    LinearLayout backSuccessLinear;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.list_title)
    TextView listTitle;
    /**
     * Order handed over in the intent; set only on the intent path, since the server path uses a
     * local of its own bean type.
     */
    MyOrderDepositeBean.ModelBean data;
    @BindView(R.id.view_confirm_money_record)
    TextView viewConfirmMoneyRecord;
    /**
     * Labels indexed by the normalized pay type minus one, so a pay type must end up in 1..6
     * before lookup.
     */
    String[] payWays = {"支付宝转账", "微信转账", "线下支付", "收付直通车", "银联快捷支付", "其他方式"};
    @BindView(R.id.hint)
    LinearLayout hint;
    @BindView(R.id.second_type)
    TextView secondType;
    /**
     * Replacement texts for the offset case, written into out and backSuccess instead of the
     * layout's own texts.
     */
    String success_text = "恭喜您竞拍成功！保证金将自动充抵部分成交款。";
    String success_hint = "充抵成功";
    String gn = "";
    public final static int ZFB = 1;
    public final static int WX = 2;
    public final static int YL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposite_info);
        ButterKnife.bind(this);
        // A missing "gn" extra means the caller supplied the full bean under "data"; any present
        // value, even an empty one, triggers a server lookup with it.
        if (getIntent().getStringExtra("gn") == null) {
            initFromIntent();
        } else {
            gn = getIntent().getStringExtra("gn");
            initFromServer();
        }
    }

    /**
     * Fills every view at once from the intent bean. It expects "data" to be present with at least
     * one image, and numeric strings for status, pay type and times, because Integer.valueOf and
     * Long.valueOf throw otherwise.
     */
    void initFromIntent() {
        data = (MyOrderDepositeBean.ModelBean) getIntent().getSerializableExtra("data");
        goodName.setText(data.getGoods_name());
        // Names longer than 20 characters are cut, so a 25-character name shows its first 20
        // characters followed by "...".
        if (data.getGoods_name().length() > 20) {
            goodName.setText(data.getGoods_name().substring(0, 20) + "...");
        }
        quickLook.setImageURI(data.getImg().get(0).getImg_url());
        depositeNum.setText("保证金金额: " + data.getGoods_deposit() + "元");
        orderNumber.setText(data.getOrder_number());
        int status = Integer.valueOf(data.getOrder_status());
        int way = Integer.valueOf(data.getOrder_pay_type());
        // Times arrive in seconds and are multiplied by 1000 to get the milliseconds that
        // SimpleDateFormat.format expects, so 1500000000 becomes 1500000000000; the output uses
        // the device's default time zone.
        long payTimel = Long.valueOf(data.getOrder_pay_time()) * 1000L;
        String payTimeS = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(payTimel);
        // Maps raw pay codes onto payWays positions: 6 becomes 5 and 50 becomes 6, and any other
        // code is kept, so code 2 reads index 1.
        switch (way) {
            case 6:
                way = 5;
                break;
            case 50:
                way = 6;
                break;
            default:
                break;
        }
        payWay.setText(payWays[way - 1]);
        payNum.setText(data.getGoods_deposit());
        payTime.setText(payTimeS);


        // Status 4 shows the refund step: the second circle, line and detail row become visible
        // with the refund time, the same pay way and the full deposit. This branch is checked
        // before the offset flag and takes priority over it.
        if (status == 4) {//保证金
            hint.setVisibility(View.GONE);
            long backTime = Long.valueOf(data.getOrder_refund_time()) * 1000L;
            String backTimes = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(backTime);
            backWay.setText(payWays[way - 1]);
            out.setVisibility(View.VISIBLE);
            backSuccess.setVisibility(View.VISIBLE);
            circle2.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            backSuccessLinear.setVisibility(View.VISIBLE);
            backWay.setText(payWays[way - 1]);
            backNum.setText(data.getGoods_deposit());
            backSuccessTime.setText(backTimes);
        } else if (data.getIs_charge().equals("1")) {//充抵
            hint.setVisibility(View.GONE);
            long backTime = Long.valueOf(data.getGoods_charge_time()) * 1000L;
            String backTimes = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(backTime);


            secondType.setText("充抵成功");
            out.setTextSize(14);
            backWay.setText(payWays[way - 1]);
            out.setVisibility(View.VISIBLE);
            out.setText(success_text);
            backSuccess.setText(success_hint);

            backSuccess.setVisibility(View.VISIBLE);
            circle2.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            backSuccessLinear.setVisibility(View.VISIBLE);
            backWay.setText(payWays[way - 1]);
            backNum.setText(data.getGoods_deposit());
            backSuccessTime.setText(backTimes);
        }

    }

    /**
     * Requests the record for gn. Errors are only printed, so on failure the views keep what the
     * layout declares.
     */
    void initFromServer() {
        HttpUtils.getDeposite(gn, new Subscriber<DepositeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(DepositeBean depositeBean) {
                // Only the first model entry is used; an empty model or image list throws here.
                DepositeBean.ModelBean data = depositeBean.getModel().get(0);
                quickLook.setImageURI(data.getImg().get(0).getImg_url());
                goodName.setText(data.getGoods_name());
                if (data.getGoods_name().length() > 20) {
                    goodName.setText(data.getGoods_name().substring(0, 20) + "...");
                }
                // Unlike the intent path, the amount here carries a currency sign.
                depositeNum.setText("保证金金额: ￥" + data.getGoods_deposit() + "元");
                orderNumber.setText(data.getOrder_number());
                int status = Integer.valueOf(data.getOrder_status());
                int way = Integer.valueOf(data.getOrder_pay_type());
                long payTimel = Long.valueOf(data.getOrder_pay_time()) * 1000L;
                String payTimeS = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(payTimel);
                // Here only code 0 is remapped, to 1; every other code indexes payWays directly as
                // code minus one, with no 6 or 50 mapping.
                if (way == 0) {
                    way = 1;
                }

                payWay.setText(payWays[way - 1]);

                payNum.setText(data.getGoods_deposit());
                payTime.setText(payTimeS);



                // Same two-way choice as initFromIntent: status 4 shows the refund step, otherwise
                // is_charge "1" shows the offset step.
                if (status == 4) {//保证金
                    hint.setVisibility(View.GONE);
                    long backTime = Long.valueOf(data.getOrder_refund_time()) * 1000L;
                    String backTimes = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(backTime);
                    backWay.setText(payWays[way - 1]);
                    out.setVisibility(View.VISIBLE);
                    backSuccess.setVisibility(View.VISIBLE);
                    circle2.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    backSuccessLinear.setVisibility(View.VISIBLE);
                    backWay.setText(payWays[way - 1]);
                    backNum.setText(data.getGoods_deposit());
                    backSuccessTime.setText(backTimes);
                } else if (data.getIs_charge().equals("1")) {//充抵
                    hint.setVisibility(View.GONE);
                    long backTime = Long.valueOf(data.getGoods_charge_time()) * 1000L;
                    String backTimes = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(backTime);
                    secondType.setText("充抵成功");
                    backWay.setText(payWays[way - 1]);
                    out.setTextSize(14);
                    out.setVisibility(View.VISIBLE);
                    out.setText(success_text);
                    backSuccess.setText(success_hint);

                    backSuccess.setVisibility(View.VISIBLE);
                    circle2.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    backSuccessLinear.setVisibility(View.VISIBLE);
                    backWay.setText(payWays[way - 1]);
                    backNum.setText(data.getGoods_deposit());
                    backSuccessTime.setText(backTimes);
                }

            }
        });
    }

    /**
     * Both bound clicks arrive here. The record button first opens SimpleTitleListActivity on its
     * MY_CONFIRM_MONEY list, and in either case this screen then finishes.
     */
    @OnClick({R.id.btn_back, R.id.view_confirm_money_record})
    void back(View v) {
        if (v.getId() == R.id.view_confirm_money_record) {
            Intent i = new Intent(this, SimpleTitleListActivity.class);
            i.putExtra("flag", SimpleTitleListActivity.MY_CONFIRM_MONEY);
            startActivity(i);
        }
        finish();
    }
}
