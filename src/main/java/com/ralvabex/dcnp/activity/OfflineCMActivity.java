/*
 * Runs an offline deposit payment as two server steps that share state. commit() checks the
 * remitter's name and phone and sends them with the goods number from the start intent. On a code
 * 200 reply it stores the returned order number and swaps the apply layout for the complete
 * layout. complete() then reports the transfer against that stored order number and closes the
 * screen once the server accepts it. Request errors and non-200 replies only show a toast and
 * leave the screen as it was, so either step can be tried again.
 */
package com.ralvabex.dcnp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.bean.OfflineBean;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;

import rx.Subscriber;

/**
 * Offline (bank transfer) payment of a deposit. The remitter's name and phone are committed
 * first, which gives the deposit order; once the money is sent the user confirms the transfer
 * on that order. The deposit counts as paid only after the platform has seen the money.
 */
public class OfflineCMActivity extends AppCompatActivity {

    TextView confirmMoney;
    EditText payName;
    EditText payPhone;
    LinearLayout applyLayout;
    LinearLayout completeLayout;
    /**
     * Goods number from the "gn" extra; it goes out with the apply request.
     */
    String gn;
    /**
     * Set only by a commit() that gets a code 200 reply; complete() sends whatever value this
     * holds.
     */
    String orderNumber;

    /**
     * cm is the deposit amount as text, gn the goods number.
     */
    public static Intent getStartIntent(Context context, String cm, String gn) {
        // Both values travel as strings, and onCreate parses cm with Double.valueOf, so cm must be
        // numeric text.
        Intent starter = new Intent(context, OfflineCMActivity.class);
        starter.putExtra("cm", cm);
        starter.putExtra("gn", gn);
        return starter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_cm);
        confirmMoney = (TextView) findViewById(R.id.confirm_money);
        payName = (EditText) findViewById(R.id.pay_name);
        payPhone = (EditText) findViewById(R.id.pay_phone);
        applyLayout = (LinearLayout) findViewById(R.id.apply);
        completeLayout = (LinearLayout) findViewById(R.id.complete);
        gn = getIntent().getStringExtra("gn");
        // Throws if the extra is missing or is not a number, before any click listener is set.
        double cm = Double.valueOf(getIntent().getStringExtra("cm"));
        // The amount is formatted with grouping and two decimals in the default locale, so 12345.5
        // becomes "12,345.50" before MoneyFormatUtil.subZeroAndDot reshapes it.
        confirmMoney.setText("￥" + MoneyFormatUtil.subZeroAndDot(String.format("%,.2f", cm)));
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.commit).setOnClickListener(v -> commit());
        findViewById(R.id.pay_complete).setOnClickListener(v -> complete());
    }

    void commit() {
        String name = payName.getText().toString();
        String tel = payPhone.getText().toString();
        // Only zero-length text counts as empty, so a name made of spaces passes.
        if (name.equals("") || tel.equals("")) {
            Toast.makeText(this, "请填写完整信息", Toast.LENGTH_LONG).show();
        } else if (tel.length() != 11) {
            Toast.makeText(this, "请填写11位手机号", Toast.LENGTH_LONG).show();
        } else {
            HttpUtils.offlineApply(gn, name, tel, new Subscriber<OfflineBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    Toast.makeText(OfflineCMActivity.this, "服务器繁忙，请稍后重试", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onNext(OfflineBean offlineBean) {
                    // Any code other than 200 keeps the apply form on screen and shows the
                    // server's message instead.
                    if (offlineBean.getCode() == 200) {
                        orderNumber = offlineBean.getOrder_number();
                        // Hiding the form stops a second apply from this screen and brings up the
                        // confirmation step.
                        applyLayout.setVisibility(View.GONE);
                        completeLayout.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(OfflineCMActivity.this, offlineBean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    void complete() {
        HttpUtils.offlineComplete(orderNumber, new Subscriber<CMBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed call leaves orderNumber unchanged, so the user can tap again.
                e.printStackTrace();
                Toast.makeText(OfflineCMActivity.this, "服务器繁忙，请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(CMBean cmBean) {
                // The screen closes only on 200; the toast tells the user the payment still waits
                // for staff to confirm it.
                if (cmBean.getCode() == 200) {
                    Toast.makeText(OfflineCMActivity.this, "提交成功，请等待客服确认到账", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(OfflineCMActivity.this, cmBean.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
