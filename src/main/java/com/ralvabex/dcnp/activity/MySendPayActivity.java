/*
 * Shows where one consigned item stands in a four-step timeline, driven by the status code in the
 * MyGoodBean.ModelBean received under the "data" extra. onCreate binds the views and fills the
 * header from the bean. It then switches on the status and calls initStep1 through initStep4 in
 * order; each turns one step's label, time and circle orange, and later steps assume the earlier
 * ones have already run. initStep1 also fetches the item's responsible person from the server and
 * stores that phone number in respon_tel, which call_respon reads. The click handlers dial
 * numbers, open a chat link, close the screen, or reopen the item for editing with the same bean.
 */
package com.ralvabex.dcnp.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.GoodInfoBean;
import com.ralvabex.dcnp.bean.MyGoodBean;
import com.ralvabex.dcnp.model.CreateOrderModel;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;

import rx.Subscriber;

public class MySendPayActivity extends Activity
{
    @BindView(R.id.qq)
    LinearLayout qq;
    @BindView(R.id.phone)
    LinearLayout phone;
    @BindView(R.id.step2)
    TextView step2;
    @BindView(R.id.step3)
    TextView step3;
    @BindView(R.id.step2_time)
    TextView step2Time;
    @BindView(R.id.step3_time)
    TextView step3Time;
    /**
     * Bean supplied by the caller; every step method and click handler reads it, and edit and the
     * order-info link forward it as the "data" extra.
     */
    MyGoodBean.ModelBean data;
    @BindView(R.id.step4)
    TextView step4;
    @BindView(R.id.circle1)
    View circle1;
    @BindView(R.id.respons_name)
    TextView responsName;
    @BindView(R.id.circle2)
    View circle2;
    @BindView(R.id.circle3)
    View circle3;
    @BindView(R.id.respons_tel)
    TextView responsTel;
    @BindView(R.id.step4_time)
    TextView step4Time;
    @BindView(R.id.order_info)
    TextView orderInfo;
    /**
     * Millisecond timestamps derived from the bean's second-based string fields; each is set only
     * in the switch cases that reach the matching step and otherwise stays 0.
     */
    long signTime, joinTime, endTime;
    @BindView(R.id.refuse_reason)
    TextView refuseReason;
    @BindView(R.id.circle4)
    View circle4;
    /**
     * Upload time in milliseconds, set in onCreate before the switch because both initStep1
     * overloads format it.
     */
    long uploadTime;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.good_info)
    TextView goodInfo;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.step1)
    TextView step1;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.quick_look)
    SimpleDraweeView quickLook;
    @BindView(R.id.step1_time)
    TextView step1Time;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.details)
    TextView details;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.list_title)
    TextView listTitle;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.respons)
    LinearLayout respons;
    /**
     * Plain phone number of the responsible person, filled only when the getGoodInfo request in
     * initStep1 delivers a result; while it is null, call_respon ignores taps.
     */
    String respon_tel;
    @BindView(R.id.status1)
    TextView status1;
    @BindView(R.id.status)
    TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_send_pay);
        // Binding has to happen right after setContentView and before any field is used; it fills
        // every @BindView field and wires the @OnClick methods.
        ButterKnife.bind(this);
        // The cast assumes the caller stored a MyGoodBean.ModelBean under "data", and the value is
        // dereferenced on the next line.
        data =
                (MyGoodBean.ModelBean) getIntent().getSerializableExtra("data");
        goodName.setText(data.getGoods_name());
        try
        {
            quickLook.setImageURI(Uri.parse(data.getImgs().get(0)));
        } catch (Exception e)
        {
            quickLook.setImageURI(Uri.parse("res://com.ralvabex.dcnp/" + R.mipmap.no_pic));
        }
        type.setText(data.getGoods_category().getCategory_name());
        // The bean stores seconds as a string, and multiplying by 1000 gives the milliseconds
        // SimpleDateFormat expects, e.g. "1500000000" becomes 1500000000000; a non-numeric string
        // throws NumberFormatException here.
        uploadTime = Long.valueOf(data.getGoods_upload_time()) * 1000;
        // Date and time are formatted separately for the two header views, both in the device's
        // default time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf
                (uploadTime));
        String times = new SimpleDateFormat("HH:mm").format(Long.valueOf
                (uploadTime));
        this.date.setText(date);
        time.setText(times);
        orderNumber.setText("拍品编号: " + data.getGoods_number());
        details.setText(data.getGoods_details_user());
        // The status code decides how much of the timeline is lit: 1 shows only the upload time, 2
        // lights step 1, 3 lights steps 1–2, 4 and 5 light steps 1–3, 6 to 10 light all four
        // steps, 11 changes nothing and 12 shows the refusal view. Integer.valueOf throws on a
        // non-numeric code.
        switch (Integer.valueOf(data.getGoods_status()))
        {
            case 1:
                // Status 1 takes the int overload, whose argument is not read; this case and case
                // 12 are the ones that make the edit button visible.
                initStep1(0);
                status.setText("待审核");
                edit.setVisibility(View.VISIBLE);
                break;
            case 2:
                initStep1();
                // Only step 2's label is coloured here; its circle and time stay unchanged until
                // initStep2 runs for a later status.
                step2.setTextColor(getResources().getColor(R.color.orange));
                step1Time.setTextColor(getResources().getColor(R.color.orange));
                status.setText("已审核，待签约");
                break;
            case 3:
                // signTime must be computed before initStep2, which formats it; status 3 reads no
                // start or end time, so joinTime and endTime stay 0.
                signTime = Long.valueOf(data.getGoods_signed_time()) * 1000;

                initStep1();
                initStep2(signTime);
                status.setText("已签约，待上架");
                step3.setTextColor(getResources().getColor(R.color.orange));
                step1Time.setTextColor(getResources().getColor(R.color.orange));
                step2Time.setTextColor(getResources().getColor(R.color.orange));
                break;
            case 4:
                signTime = Long.valueOf(data.getGoods_signed_time()) * 1000;
                joinTime = Long.valueOf(data.getGoods_start_time()) * 1000;
                initStep1();
                initStep2(signTime);
                initStep3(joinTime);
                status.setText("即将开始");
                goodInfo.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent i = new Intent(MySendPayActivity.this,
                                SaleInfoActivity.class);
                        i.putExtra("id", data.getGoods_number());
                        startActivity(i);
                    }
                });
                break;
            case 5:
                signTime = Long.valueOf(data.getGoods_signed_time()) * 1000;
                joinTime = Long.valueOf(data.getGoods_start_time()) * 1000;
                initStep1();
                initStep2(signTime);
                initStep3(joinTime);
                status.setText("正在进行");
                goodInfo.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent i = new Intent(MySendPayActivity.this,
                                SaleInfoActivity.class);
                        i.putExtra("id", data.getGoods_number());
                        startActivity(i);
                    }
                });
                break;
            case 6:
                endTime = Long.valueOf(data.getGoods_end_time()) * 1000;
                signTime = Long.valueOf(data.getGoods_signed_time()) * 1000;
                joinTime = Long.valueOf(data.getGoods_start_time()) * 1000;
                initStep1();
                initStep2(signTime);
                initStep3(joinTime);
                step1Time.setTextColor(getResources().getColor(R.color.orange));
                step2Time.setTextColor(getResources().getColor(R.color.orange));
                step3Time.setTextColor(getResources().getColor(R.color.orange));
                status.setText("已经结束");
                // Mode 0 lights step 4 fully and reveals the order-info link; status 10 below uses
                // mode 1 instead.
                initStep4(endTime, 0);
                goodInfo.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent i = new Intent(MySendPayActivity.this,
                                SaleInfoActivity.class);
                        i.putExtra("id", data.getGoods_number());
                        startActivity(i);
                    }
                });
                break;
            // Statuses 7 and 8 share one branch and render identically.
            case 7:
            case 8:
                endTime = Long.valueOf(data.getGoods_end_time()) * 1000;
                signTime = Long.valueOf(data.getGoods_signed_time()) * 1000;
                joinTime = Long.valueOf(data.getGoods_start_time()) * 1000;
                initStep1();
                initStep2(signTime);
                initStep3(joinTime);
                status.setText("移交中");
                initStep4(endTime, 0);

                break;
            case 9:
                endTime = Long.valueOf(data.getGoods_end_time()) * 1000;
                signTime = Long.valueOf(data.getGoods_signed_time()) * 1000;
                joinTime = Long.valueOf(data.getGoods_start_time()) * 1000;
                initStep1();
                initStep2(signTime);
                initStep3(joinTime);
                initStep4(endTime, 0);
                status.setText("已成交");
                break;
            case 10:
                endTime = Long.valueOf(data.getGoods_end_time()) * 1000;
                signTime = Long.valueOf(data.getGoods_signed_time()) * 1000;
                joinTime = Long.valueOf(data.getGoods_start_time()) * 1000;
                initStep1();
                initStep2(signTime);
                initStep3(joinTime);
                initStep4(endTime, 1);
                status.setText("已流拍");
                break;
            // Status 11 leaves every view as the layout defines it.
            case 11:
                break;
            // Refused items skip the step methods: step 1 is lit by hand with the refusal time
            // instead of the upload time, and the refusal reason and the edit button are shown.
            case 12:
                status.setText("未通过");
                status1.setText("未通过");
                edit.setVisibility(View.VISIBLE);
                refuseReason.setVisibility(View.VISIBLE);
                refuseReason.setText("未通过原因：" + data
                        .getGoods_refused_reason());
                // The refusal time is also in seconds and is scaled by 1000 before formatting,
                // like the other timestamps.
                Long rtime = Long.valueOf(data.getGoods_refused_time());
                step1Time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(Long.valueOf(rtime * 1000)));
                step1.setTextColor(getResources().getColor(R.color.orange));
                circle1.setBackgroundResource(R.drawable.circle_orange);
                break;
        }
    }

    /**
     * Lights step 1 with the upload time and requests the item's details using its number and the
     * session token held by DCNPApplication. Only the responsible person is taken from the reply:
     * onNext shows the respons panel, sets the name and a styled phone number, and keeps the plain
     * number in respon_tel for call_respon. onError and onCompleted do nothing, so after a failed
     * request the panel keeps its layout state and taps on the number are ignored.
     */
    void initStep1()
    {
        step1Time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format
                (Long.valueOf(uploadTime)));

        step1.setTextColor(getResources().getColor(R.color.orange));
        step1Time.setTextColor(getResources().getColor(R.color.orange));
        circle1.setBackgroundResource(R.drawable.circle_orange);
        CreateOrderModel model = new CreateOrderModel();
        model.setGoods_number(data.getGoods_number());
        model.setToken(((DCNPApplication) getApplication()).getToken());
        HttpUtils.getGoodInfo(model, new Subscriber<GoodInfoBean.ModelBean>()
        {
            @Override
            public void onCompleted()
            {

            }

            @Override
            public void onError(Throwable e)
            {

            }

            @Override
            public void onNext(GoodInfoBean.ModelBean modelBean)
            {
                respons.setVisibility(View.VISIBLE);
                responsName.setText(modelBean.getGoods_responsible()
                        .getResponsible_name());
                // Html.fromHtml turns the markup into underlined orange text; that styled text is
                // only displayed, and the plain number is stored separately below for dialling.
                responsTel.setText(Html.fromHtml(
                        "<U><font color=\"#ff9800\">" + modelBean
                                .getGoods_responsible().getResponsible_phone()
                                + "</U>"));
                respon_tel = modelBean.getGoods_responsible()
                        .getResponsible_phone();
            }
        });
    }

    // Only shows the upload time, without highlighting or loading the responsible person
    void initStep1(int i)
    {
        step1Time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format
                (Long.valueOf(uploadTime)));
    }

    /**
     * Lights step 2 and shows the signing time; the parameter shadows the field of the same name,
     * so callers pass the value they have just computed.
     */
    void initStep2(long signTime)
    {
        step2.setTextColor(getResources().getColor(R.color.orange));
        circle2.setBackgroundResource(R.drawable.circle_orange);
        step2Time.setTextColor(getResources().getColor(R.color.orange));
        step2Time.setVisibility(View.VISIBLE);
        step2Time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format
                (Long.valueOf(signTime)));
    }

    /**
     * Lights step 3 with the start time and reveals goodInfo, whose click opens SaleInfoActivity
     * with the item number as "id", so every status that reaches step 3 gets this link.
     */
    void initStep3(long joinTime)
    {
        step3.setTextColor(getResources().getColor(R.color.orange));
        step3Time.setTextColor(getResources().getColor(R.color.orange));
        step3Time.setVisibility(View.VISIBLE);
        step3Time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format
                (Long.valueOf(joinTime)));
        circle3.setBackgroundResource(R.drawable.circle_orange);
        goodInfo.setVisibility(View.VISIBLE);
        goodInfo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(MySendPayActivity.this,
                        SaleInfoActivity.class);
                i.putExtra("id", data.getGoods_number());
                startActivity(i);
            }
        });
    }

    /**
     * Mode 0 lights step 4's label, time and circle and reveals orderInfo, which opens
     * MyOrderInfoActivity with the bean and mode 2. Any other mode lights only the circle and
     * shows the end time, leaving the label uncoloured and orderInfo untouched.
     */
    void initStep4(long endTime, int mode)
    {
        if (mode == 0)
        {
            step4.setTextColor(getResources().getColor(R.color.orange));
            step4Time.setTextColor(getResources().getColor(R.color.orange));
            step4Time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(Long.valueOf(endTime)));
            step4Time.setVisibility(View.VISIBLE);
            circle4.setBackgroundResource(R.drawable.circle_orange);
            orderInfo.setVisibility(View.VISIBLE);
            orderInfo.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent i = new Intent(MySendPayActivity.this,
                            MyOrderInfoActivity.class);
                    i.putExtra("data", data);
                    i.putExtra("mode", 2);
                    startActivity(i);
                }
            });
        } else
        {
            circle4.setBackgroundResource(R.drawable.circle_orange);
            step4Time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(Long.valueOf(endTime)));
            step4Time.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.qq)
    void qq()
    {
        // startActivity throws ActivityNotFoundException when no installed app handles this URI
        // scheme; the catch turns that into a short toast.
        try
        {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e)
        {
            Toast.makeText(this, "请先安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.phone)
    void phone()
    {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        Uri uri = Uri.parse("tel:400-000-0000");
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    @OnClick(R.id.respons_tel)
    void call_respon()
    {
        // Nothing happens until initStep1's request has delivered a phone number.
        if (respon_tel != null)
        {
            Uri uri = Uri.parse("tel:" + respon_tel);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_back)
    void back()
    {
        finish();
    }

    @OnClick(R.id.edit)
    void edit()
    {
        // Opens SendPayInfoActivity with flag 3 and the current bean; onCreate makes the edit
        // button visible only for statuses 1 and 12.
        Intent i = new Intent(MySendPayActivity.this, SendPayInfoActivity.class);
        i.putExtra("flag", 3);
        i.putExtra("data", data);
        startActivity(i);
    }

    /**
     * Public array of seven status labels; the switch in onCreate sets its own label text and does
     * not index into this array.
     */
    public String[] statuses = {"待审核", "合同已签", "已上架", "已成交", "已流拍", "正在移交",
            "完成移交"};
}
