/*
 * Lets the user choose a price above the current one in fixed steps and submit it for one goods
 * number. onCreate reads the goods number "gn", current price "cp", step "aprice" and preset "max"
 * from the Intent, and the token from the application. add() and reduce() move agentPrice by one
 * step. set shows a dialog with the formatted amount, and confirm sends agentPrice through
 * HttpUtils.setAgent and closes the screen on code 200.
 */
package com.ralvabex.dcnp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;

import rx.Subscriber;

public class SetDailiActivity extends AppCompatActivity {
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.current_price)
    TextView currentPrice;
    @BindView(R.id.dialog)
    LinearLayout dialog;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.reduce)
    ImageView reduce;
    @BindView(R.id.set)
    TextView set;
    @BindView(R.id.progressing)
    FrameLayout progressing;
    String good_num;
    /**
     * agentPrice is the amount being chosen; maxPrice of 0 means no preset amount was passed.
     */
    double agentPrice, maxPrice;
    /**
     * addPrice is the step; nowPrice keeps the current price as the base for the lower limit in
     * reduce().
     */
    double addPrice, nowPrice;
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili);
        ButterKnife.bind(this);
        good_num = getIntent().getStringExtra("gn");
        // Missing price extras default to 0.
        agentPrice = getIntent().getDoubleExtra("cp", 0);
        token = ((DCNPApplication) getApplication()).getToken();
        addPrice = getIntent().getDoubleExtra("aprice", 0);
        maxPrice = getIntent().getDoubleExtra("max", 0);
        nowPrice = agentPrice;
        // "%,.4f" gives four decimal places with grouping separators before subZeroAndDot
        // processes the text.
        currentPrice.setText("当前价格：" + MoneyFormatUtil.subZeroAndDot(String.format("%,.4f", agentPrice)));
        // The starting choice is the current price plus two steps, e.g. cp 1000 and aprice 50 give
        // 1100; a nonzero max such as 1500 replaces it.
        agentPrice = agentPrice + addPrice * 2;
        if (maxPrice != 0) {
            agentPrice = maxPrice;
        }
        price.setText(MoneyFormatUtil.subZeroAndDot(String.format("%,.4f", agentPrice)));
    }

    @OnClick(R.id.set)
    void setAgent() {
        money.setText(MoneyFormatUtil.formatMoney(agentPrice));
        dialog.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.confirm)
    void confirm() {
        progressing.setVisibility(View.VISIBLE);
        // The spinner stays visible until onCompleted or onError hides it; a 200 reply also closes
        // the screen through back().
        HttpUtils.setAgent(token, good_num, (float) agentPrice, new Subscriber<CMBean>() {
            @Override
            public void onCompleted() {
                progressing.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                progressing.setVisibility(View.GONE);
                Toast.makeText(SetDailiActivity.this, "代理设置失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(CMBean cmBean) {
                if (cmBean.getCode() == 200) {
                    Toast.makeText(SetDailiActivity.this, "代理设置成功", Toast.LENGTH_LONG).show();
                    back();
                } else
                    Toast.makeText(SetDailiActivity.this, cmBean.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @OnClick(R.id.cancel)
    void cancel() {
        dialog.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    @OnClick(R.id.add)
    void add() {
        // There is no upper limit: each tap adds one step.
        agentPrice += addPrice;
        price.setText(MoneyFormatUtil.formatMoney(agentPrice).substring(1));
    }

    @OnClick(R.id.reduce)
    void reduce() {
        // A step down is allowed only while the result stays above nowPrice + addPrice. With
        // nowPrice 1000 and step 50: from 1150 it drops to 1100, but at 1100 the test 1000 > 1000
        // fails, so the lowest reachable value is nowPrice plus two steps.
        if (agentPrice - addPrice * 2 > nowPrice) {
            agentPrice -= addPrice;
            price.setText(MoneyFormatUtil.subZeroAndDot(String.format("%,.4f", agentPrice)));
        }
    }
}
