/*
 * Shows the details of one won order, from the buyer's side when the "mode" extra is 1 and from
 * the seller's side otherwise. onCreate reads the order from the "data" extra, and initData hides
 * the other side's panel and fills the order item. It then loads the goods details, through
 * OKHttpUtils for fixed-price goods or HttpUtils.getGoodInfo for auctioned ones. setData fills the
 * prices and people and stores infoData, and refresh then colours the progress steps and sets the
 * pay button from the statuses. The money helpers and the pay button read infoData, so they depend
 * on setData having run first.
 */
package com.ralvabex.dcnp.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.GoodInfoBean;
import com.ralvabex.dcnp.bean.MyGoodBean;
import com.ralvabex.dcnp.model.CreateOrderModel;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;
import com.ralvabex.dcnp.utils.OKHttpUtils;
import com.ralvabex.dcnp.utils.SPUtils;
import com.ralvabex.dcnp.view.MyOrderItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class MyOrderInfoActivity extends Activity {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.auctioneer_name)
    TextView auctioneerName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.list_title)
    TextView listTitle;
    @BindView(R.id.memberId)
    TextView memberId;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.order_item)
    MyOrderItem orderItem;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.view_record)
    TextView viewRecord;
    @BindView(R.id.buyer)
    LinearLayout buyer;
    @BindView(R.id.sender)
    LinearLayout sender;
    @BindView(R.id.ddl)
    TextView ddl;
    @BindView(R.id.money_to_pay)
    TextView moneyToPay;
    @BindView(R.id.commission)
    TextView commission;
    @BindView(R.id.commission_hint)
    TextView commissionHint;
    @BindView(R.id.sender_last)
    TextView senderLast;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.complete_time)
    TextView completeTime;
    @BindView(R.id.orderinfo_number)
    TextView orderNumber;
    @BindView(R.id.deal_time)
    TextView dealTime;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.deal)
    LinearLayout deal;
    @BindView(R.id.circle1)
    View circle1;
    @BindView(R.id.step1)
    TextView step1;
    @BindView(R.id.circle2)
    View circle2;
    @BindView(R.id.step2)
    TextView step2;
    @BindView(R.id.pay)
    LinearLayout pay;
    @BindView(R.id.circle3)
    View circle3;
    @BindView(R.id.step3)
    TextView step3;
    @BindView(R.id.sending)
    TextView sending;
    @BindView(R.id.complete)
    LinearLayout complete;
    @BindView(R.id.circle4)
    View circle4;
    @BindView(R.id.step4)
    TextView step4;
    @BindView(R.id.sender_card)
    TextView senderCard;
    @BindView(R.id.sender_name)
    TextView senderName;
    @BindView(R.id.sender_price)
    TextView senderPrice;
    @BindView(R.id.sender_deposite)
    TextView senderDeposite;
    @BindView(R.id.sender_commission)
    TextView senderCommission;
    @BindView(R.id.comfirm_money)
    TextView comfirmMoney;
    @BindView(R.id.sender_commission_hint)
    TextView senderCommissionHint;
    @BindView(R.id.invioce_txt)
    TextView invioceTxt;
    @BindView(R.id.invioce)
    LinearLayout invioce;
    @BindView(R.id.order_layout_baozhengjin)
    LinearLayout orderLayoutBaozhengjin;
    @BindView(R.id.order_layout_number)
    LinearLayout orderLayoutNumber;
    @BindView(R.id.btn_back)
    ImageView btnBack;

    /**
     * The order passed in by the caller. Its times, commission and buyer names are read from here,
     * while the prices come from infoData.
     */
    MyGoodBean.ModelBean data;
    /**
     * Goods details from the server, assigned in setData. It stays null until a request succeeds,
     * which call() checks.
     */
    GoodInfoBean.ModelBean infoData;
    Activity mActivity;
    /**
     * Gates the pay button's click. It starts true and is cleared by refresh once a paid status is
     * seen, and set again for an unpaid fixed-price order.
     */
    boolean unpay = true;
    /**
     * 1 selects the buyer layout in initData; any other value selects the seller layout.
     */
    int mode = 1;
    /** Runs the payment countdown of an unpaid fixed-price order until the deadline or destroy. */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        ButterKnife.bind(this);
        mActivity = this;

        try {
            // A missing or wrongly typed extra lands in the catch, which leaves data unset.
            data = (MyGoodBean.ModelBean) getIntent().getSerializableExtra("data");
        } catch (Exception e) {
            getIntent().getStringExtra("gn");
        }

        // Read before initData, because initData branches on it.
        mode = getIntent().getIntExtra("mode", 1);
        initData();
    }

    void initData() {
        // The two branches only hide a panel and set up the pay button; the shared loading below
        // runs for both.
        if (mode == 1) {
            initBuyer();

        } else {
            initSender();
        }

        orderItem.setGoodName(data.getGoods_name(), 1);
        orderItem.setOrderNumber(data.getGoods_number());
        try {
            orderItem.setQuickLook(Uri.parse(data.getImgs().get(0)));
        } catch (Exception e) {
            orderItem.setQuickLook(Uri.parse("res://com.ralvabex.dcnp/" + R.mipmap.no_pic));
        }


        // Fixed-price orders are fetched by order number from MyGoods/fixed_order_content; the
        // rest go through the Rx call keyed by goods number.
        if (data.getGoods_is_fixed() == 1) {
            Map<String, String> params = new HashMap<>();
            params.put("order_number", data.getOrder_data().getOrder_number());
            params.put("token", SPUtils.getInstance(mActivity).getString("token"));


            OKHttpUtils okHttpUtils = new OKHttpUtils();
            okHttpUtils.getData(mActivity, "MyGoods/fixed_order_content", params, new OKHttpUtils.HttpListener() {
                @Override
                public void onSuccess(int code, String message, String data) {


                    // The callback's data parameter shadows the field: here it is the raw JSON
                    // body, not the order.
                    GoodInfoBean modelBean = JSON.parseObject(data, GoodInfoBean.class);

                    // setData must come before refresh, since refresh reads the infoData it
                    // stores.
                    setData(modelBean.getModel());

                    refresh();
                }

                @Override
                public void onError(int code, String message) {

                    Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();

                }
            });

        } else {
            CreateOrderModel model = new CreateOrderModel();
            model.setGoods_number(data.getGoods_number());
            model.setToken(((DCNPApplication) getApplication()).getToken());
            // onNext delivers the details and onCompleted then runs refresh, so the steps are
            // updated only after setData. On error only a toast is shown and the screen keeps its
            // layout defaults.
            HttpUtils.getGoodInfo( model, new Subscriber<GoodInfoBean.ModelBean>() {
                @Override
                public void onCompleted() {
                    refresh();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "网络繁忙,请稍后重试", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onNext(GoodInfoBean.ModelBean modelBean) {
                    setData(modelBean);
                }
            });
        }
    }

    /**
     * Fills both the buyer and the seller fields at once, and the panel hidden by initData simply
     * keeps the unused ones out of sight. It also installs the countdown for an unpaid fixed-price
     * order, or a due date for an auction.
     */
    public void setData(GoodInfoBean.ModelBean modelBean) {

        // For fixed-price orders the real name is used when present and the nickname otherwise.
        if (data.getGoods_is_fixed()==1){
            if (TextUtils.isEmpty(data.getBuyer().getMember_real_name())) {
                name.setText(data.getBuyer().getMember_nickname());
                senderName.setText(data.getBuyer().getMember_nickname());
            }else {

                name.setText(data.getBuyer().getMember_real_name());
                senderName.setText(data.getBuyer().getMember_real_name());
            }

        }else{

            // For auctions any exception while choosing a name, such as a null buyer, falls back
            // to the real name of the buyer, or of goods_member when there is no buyer.
            try {
                if (data.getBuyer().getMember_re_name() != null && !data.getBuyer().getMember_re_name().equals("")) {
                    name.setText(data.getBuyer().getMember_real_name());
                    senderName.setText(data.getBuyer().getMember_real_name());
                } else {
                    name.setText(data.getBuyer().getMember_nickname());
                    senderName.setText(data.getBuyer().getMember_nickname());
                }
            } catch (Exception e) {
                if (data.getBuyer() != null) {
                    name.setText(data.getBuyer().getMember_real_name());
                    senderName.setText(data.getBuyer().getMember_real_name());
                } else {
                    name.setText(data.getGoods_member().getMember_real_name());
                    senderName.setText(data.getGoods_member().getMember_real_name());
                }
            }
        }

        infoData = modelBean;
        auctioneerName.setText(modelBean.getGoods_responsible().getResponsible_name());
        phone.setText(modelBean.getGoods_responsible().getResponsible_phone());

        if (infoData.getGoods_is_fixed() == 1) {
            orderItem.setPrice(infoData.getGoods_fixed_price());
            orderLayoutBaozhengjin.setVisibility(View.INVISIBLE);
            orderLayoutNumber.setVisibility(View.INVISIBLE);

            // Prices are rounded to whole units and grouped by %,d, so "1234.6" becomes "￥1,235"
            // before subZeroAndDot.
            price.setText(MoneyFormatUtil.subZeroAndDot(String.format("￥%,d",Math.round(Double.valueOf(infoData.getGoods_fixed_price())))));

            // Only an order status of 1 starts the countdown. The deadline is taken as epoch
            // seconds from goods_pay_last_hour, times 1000 for milliseconds.
            if (infoData.getGoods_order_status() == 1) {
                ddl.setVisibility(View.VISIBLE);
                long deadline = Long.valueOf(data.getGoods_pay_last_hour()) * 1000;
                String sddl = new SimpleDateFormat("yyyy/MM/dd hh:mm").format(1000 * deadline);


                // The countdown re-posts itself every second until the deadline; onDestroy removes
                // it.
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        Log.e("", "倒计时");
                        long now = new Date().getTime();//现在时间
                        long end_time = Long.valueOf(data.getGoods_pay_last_hour()) * 1000;
                        long last_time = 0;


                            // At or past the deadline last_time stays 0, so the display shows zero
                            // and the runnable stops re-posting itself.
                            if (now < end_time) {
                                last_time = end_time - now;

                            } else if (now > end_time) {
                                last_time = 0;
                            }

                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("mm分ss秒");//mm分ss秒
                        ddl.setText(simpleDateFormat2.format(last_time));

                        if (last_time > 0) {
                            handler.postDelayed(this, 1000);
                        }
                    }
                };
                handler.postDelayed(runnable, 1000);//每秒执行一次runnable.
            }

        } else {
            // Uses the first auction record; an empty auction_list throws
            // IndexOutOfBoundsException here.
            memberId.setText(AuctionHallActivity.formatNumber(infoData.getAuction_list().get(0).getAuction_card_number()));
            orderItem.setPrice(infoData.getGoods_now_price());
            price.setText(MoneyFormatUtil.subZeroAndDot(String.format("￥%,d",Math.round(Double.valueOf(infoData.getGoods_now_price())))));
            senderCard.setText(AuctionHallActivity.formatNumber(infoData.getAuction_list().get(0).getAuction_card_number()));

            // The due date is the end time in seconds plus goods_pay_last_hour days. For example,
            // 3 gives end + 259200 seconds, and the value is multiplied by 1000 when formatted.
            long deadline = Long.valueOf(data.getGoods_end_time()) + Long.valueOf(data.getGoods_pay_last_hour()) * 3600 * 24;

            ddl.setText(new SimpleDateFormat("yyyy/MM/dd").format(1000 * deadline));
        }


        // Opens the goods page, passing the goods number as "id".
        orderItem.setQuickLookClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MyOrderInfoActivity.this, SaleInfoActivity.class);
                i.putExtra("id", modelBean.getGoods_number());
                startActivity(i);
            }
        });


        // Only the integer part of the commission rate is shown, so "5.00" reads as 5%.
        commissionHint.setText("成交价的" + infoData.getGoods_commission().split("\\.")[0] + "%");
        senderCommissionHint.setText("成交价的" + infoData.getGoods_commission().split("\\.")[0] + "%");

        senderPrice.setText(MoneyFormatUtil.subZeroAndDot(String.format("￥%,d",Math.round(Double.valueOf(infoData.getGoods_now_price())))));
        senderDeposite.setText(MoneyFormatUtil.subZeroAndDot(String.format("￥%,d",Math.round(Double.valueOf(infoData.getGoods_deposit())))));
        // The commission comes from caculateCommission, which rounds once, so the same figure
        // appears in both panels.
        senderCommission.setText(MoneyFormatUtil.subZeroAndDot(String.format("￥%,d",caculateCommission())));
        comfirmMoney.setText(MoneyFormatUtil.subZeroAndDot(String.format("￥%,d",Math.round(Double.valueOf(infoData.getGoods_deposit())))));

        moneyToPay.setText(MoneyFormatUtil.subZeroAndDot(String.format("￥%,d",lastMoney())));
        senderLast.setText(MoneyFormatUtil.subZeroAndDot(String.format("￥%,d",senderLastMoney())));
        commission.setText(MoneyFormatUtil.subZeroAndDot(String.format("￥%,d",caculateCommission())));

        // The order number shown is goods_order from the passed-in order, not the number used in
        // the fixed-price request.
        orderNumber.setText(data.getGoods_order());


        // The shipping line appears only when the server sent invoice info; otherwise the row is
        // removed from the layout.
        if (infoData.getInvoice_info() != null) {
            invioce.setVisibility(View.VISIBLE);
            invioceTxt.setText("发货方式:" + infoData.getInvoice_info().getInvoice_company() + "-单号：" + infoData.getInvoice_info().getInvoice_number());
        } else {
            invioce.setVisibility(View.GONE);
        }
    }

    /**
     * Its "未支付" text may later be replaced by refresh when the status shows payment.
     */
    public void initSender() {
        buyer.setVisibility(View.GONE);
        toPay.setText("未支付");
    }


    /**
     * Used by refresh for the deal, pay and completion times, which the server stores as epoch
     * seconds.
     */
    final String TIME_FORMATE = "yyyy-MM-dd HH:mm:ss";

    /**
     * Sets up the pay button. The click is ignored once refresh has cleared unpay.
     */
    public void initBuyer() {
        sender.setVisibility(View.GONE);

        toPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (unpay) {
                    // Uses the same formula as the auction due date in setData: end time in
                    // seconds plus goods_pay_last_hour days.
                    long deadline = Long.valueOf(data.getGoods_end_time()) + Long.valueOf(data.getGoods_pay_last_hour()) * 3600 * 24;
                    PayLastActivity.start(MyOrderInfoActivity.this,
                            name.getText().toString(),
                            deadline,
                            lastMoney(),
                            data.getGoods_order(),
                            data.getGoods_number(),
                            data.getOrder_data().getOrder_category());
                }
            }
        });

    }

    /**
     * Computes the buyer's balance as price plus commission minus the deposit already paid. The
     * price is the fixed price or the current bid, depending on the goods type. For example, a
     * price of 10000, a rate of 5 and a deposit of 2000 give 10000 + 500 − 2000 = 8500.
     */
    long lastMoney() {
        double fprice;
        if (infoData.getGoods_is_fixed() == 1) {
            fprice = Double.valueOf(infoData.getGoods_fixed_price());
        } else {
            fprice = Double.valueOf(infoData.getGoods_now_price());
        }
        double dprice = Double.valueOf(infoData.getGoods_deposit());

        double cprice = caculateCommission();
        return Math.round(fprice + cprice - dprice);
    }

    /**
     * Computes the seller's amount as the current price minus commission plus deposit. With the
     * same numbers that is 10000 − 500 + 2000 = 11500.
     */
    long senderLastMoney() {
        double fprice = Double.valueOf(infoData.getGoods_now_price());
        double dprice = Double.valueOf(infoData.getGoods_deposit());

        double cprice = caculateCommission();
        return Math.round(fprice - cprice + dprice);
    }

    /**
     * Strings longer than seven characters are shown in units of ten thousand with two decimals,
     * so "12345678" gives "￥1234.57万". Shorter strings are shown as given.
     */
    String getMoney(String price) {
        String s;
        if (price.length() > 7) {
            double p = Double.valueOf(price);
            s =  "￥" + String.format("%.2f", p / 10000) + "万";
        } else {
            s =  "￥" + price;
        }

        return s;
    }

    /**
     * Takes the price and rate from data, not infoData, and rounds once: a price of 10000 at a
     * rate of 5 gives 500.
     */
    long caculateCommission() {
        double fprice = Double.valueOf(data.getGoods_now_price());
        double per = Double.valueOf(data.getGoods_commission());
        return Math.round(fprice * per / 100);
    }

    /**
     * Parses goods_status with Integer.valueOf, which throws on a non-numeric string.
     */
    void refresh() {
        int status = Integer.valueOf(infoData.getGoods_status());

        // The cases have no breaks, so each status also applies every lower step. For example, 9
        // or 20 marks steps 4, 3, 2 and the deal time, while 7 marks only the pay and deal steps.
        // Statuses outside 6–9 and 20 change nothing here.
        switch (status) {
            case 20:
            case 9: {
                circle4.setBackgroundResource(R.drawable.circle_orange);
                step4.setTextColor(getResources().getColor(R.color.orange));
                completeTime.setText(new SimpleDateFormat(TIME_FORMATE).format((Double.valueOf(data.getGoods_ok_time()) * 1000)));
                sending.setText(getResources().getString(R.string.sent));
            }
            case 8: {
                circle3.setBackgroundResource(R.drawable.circle_orange);
                step3.setTextColor(getResources().getColor(R.color.orange));
                step3.setText("拍品移交");
                sending.setVisibility(View.VISIBLE);
            }
            case 7: {
                circle2.setBackgroundResource(R.drawable.circle_orange);
                step2.setTextColor(getResources().getColor(R.color.orange));
                toPay.setText(getResources().getString(R.string.paid));
                unpay = false;
                payTime.setText(new SimpleDateFormat(TIME_FORMATE).format((Double.valueOf(data.getGoods_pay_time()) * 1000)));
            }
            case 6: {
                String deal = new SimpleDateFormat(TIME_FORMATE).format((Double.valueOf(data.getGoods_end_time()) * 1000));
                toPay.setVisibility(View.VISIBLE);
                dealTime.setText(deal);
            }

            break;
        }

        // Any status above 7 shows the paid text, including values the switch ignores.
        if (status > 7) {
            toPay.setText(getResources().getString(R.string.paid));
        }


        // For fixed-price goods the order status decides last and overrides the button set above.
        // Status 1 shows the pay action, 3 shows paid with its time, and 8 shows an expired label
        // in gray.
        if (infoData.getGoods_is_fixed() == 1) {

            if (infoData.getGoods_order_status() == 1) {
                toPay.setVisibility(View.VISIBLE);
                toPay.setText("去支付");
                unpay = true;

            } else if (infoData.getGoods_order_status() == 3) {
                circle2.setBackgroundResource(R.drawable.circle_orange);
                step2.setTextColor(getResources().getColor(R.color.orange));
                toPay.setText(getResources().getString(R.string.paid));
                toPay.setVisibility(View.VISIBLE);
                unpay = false;
                payTime.setText(new SimpleDateFormat(TIME_FORMATE).format((Double.valueOf(data.getGoods_pay_time()) * 1000)));

            } else if (infoData.getGoods_order_status() == 8) {
                toPay.setVisibility(View.VISIBLE);
                unpay = false;
                toPay.setText("已失效");
                toPay.setTextColor(getResources().getColor(R.color.gray));
            }


        }


    }

    /**
     * Dials the responsible person's phone number. It needs infoData, so before setData has run
     * a tap does nothing.
     */
    @OnClick(R.id.phone)
    void call() {
        if (infoData == null) {
            return;
        }

        Uri uri = Uri.parse("tel:" + infoData.getGoods_responsible().getResponsible_phone());
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    @OnClick(R.id.view_record)
    void viewRecord() {
        Intent intent = new Intent(this, ViewHistoryActivity.class);
        intent.putExtra("gn", data.getGoods_number());
        startActivity(intent);
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, which stops the
        // countdown from touching views after destroy.
        handler.removeCallbacksAndMessages(null);
    }

}
