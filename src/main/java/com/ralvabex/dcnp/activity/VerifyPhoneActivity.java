/*
 * Collects a phone number and an SMS code and binds them to the logged-in account. The code button
 * asks the server to send a code and starts a 30-second countdown, and the static `state` flag
 * blocks new requests while it runs. The bind button sends the phone, the code and the `type` read
 * from the launching intent, then stores the phone in the application and closes the login screen
 * and this one. Pressing back asks whether to give up, and confirming clears the stored login
 * state, so the user cannot stay logged in without a bound phone.
 */
package com.ralvabex.dcnp.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.fragment.MyInfoFragment;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.OKHttpUtils;
import com.ralvabex.dcnp.utils.SPUtils;
import com.ralvabex.dcnp.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class VerifyPhoneActivity extends AppCompatActivity {
    /**
     * Context held for the network and dialog callbacks, where `this` would refer to the anonymous
     * listener.
     */
    Activity mActivity;
    @BindView(R.id.tel)
    EditText tel;
    MyInfoFragment fragment;
    @BindView(R.id.pswd)
    EditText pswd;
    @BindView(R.id.getConfitmCode)
    TextView getConfitmCode;
    @BindView(R.id.bind)
    Button bind;
    /**
     * 1 means a code may be requested and 0 means a countdown is running. It is static, so it is
     * shared by every instance of this screen.
     */
    public static int state = 1;
    /**
     * Set from the launching intent's "type" extra in onCreate (0 when missing), and passed
     * unchanged to the bind request.
     */
    public static int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        ButterKnife.bind(this);
        mActivity = this;
        type = getIntent().getIntExtra("type", 0);

        // A phone is already stored in the application, so this screen has nothing to do and
        // closes at once.
        if (!((DCNPApplication) getApplication()).getTel().equals("")){
            finish();
        }
    }

    @OnClick(R.id.getConfitmCode)
    void getCC(View v) {
        // While a countdown runs (state 0), taps are ignored, so no second code request is sent.
        if (state == 1) {
            String phone = tel.getText().toString();
            Map<String, String> params = new HashMap<>();
            params.put("phone", phone);
            OKHttpUtils okHttpUtils = new OKHttpUtils();
            // The request is sent even when the phone field is empty. The server's reply, success
            // or error message, is shown as a toast.
            okHttpUtils.getData(mActivity, "Login/phone_send_message", params, new OKHttpUtils.HttpListener() {
                @Override
                public void onSuccess(int code, String message, String data) {
                    Toast.makeText(mActivity, "验证码发送成功", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onError(int code, String message) {
                    Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
                }

            });

            // The countdown starts only for a non-empty number, so an empty field leaves the
            // button usable right away.
            if (!phone.equals("")) {
                state = 0;
                // A background thread counts down so the UI thread is not blocked. Each label
                // change is posted back with runOnUiThread.
                new Thread(() -> {
                    for (int i = 30; i > 0; i--) {
                        // Copied into a local because the lambda needs an effectively final value.
                        // The label shows 30, 29, … 1, one per second.
                        int seconds = i;
                        try {
                            runOnUiThread(() -> {
                                ((TextView) v).setText(seconds + "s后重新获取");
                                ((TextView) v).setTextSize(12);
                            });
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // After the last tick (about 30 seconds), the original label and larger text
                    // size come back and requests are allowed again.
                    runOnUiThread(() -> {
                        ((TextView) v).setText("获取验证码");
                        ((TextView) v).setTextSize(15);
                    });
                    state = 1;
                }).start();
            }
        }
    }

    @OnClick(R.id.bind)
    void bind() {
        final String phone = tel.getText().toString();
        String code = pswd.getText().toString();
        // Both fields must be filled before a request is made. Otherwise only a toast is shown.
        if (phone.equals("") || code.equals("")) {
            Toast.makeText(this, "请填写手机号码及验证码后重试", Toast.LENGTH_LONG).show();
            return;
        }
        HttpUtils.setPhone(phone, code, type, new Subscriber<CMBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "网络繁忙,请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(CMBean cmBean) {
                // Only code 200 counts as bound. The phone is then saved in the application, which
                // also makes onCreate close this screen next time, and both the login screen and
                // this one are closed.
                if (cmBean.getCode() == 200) {
                    ToastUtil.showShortToast(mActivity, "绑定成功！");
                    ((DCNPApplication) getApplication()).setTel(phone);
                    ((DCNPApplication) getApplication()).getLoginActivity().finish();
                    finish();
                } else {
                    Toast.makeText(VerifyPhoneActivity.this, cmBean.getMessage(), Toast.LENGTH_LONG).show();
                    // On a rejected code, the server's message is shown and the code field is
                    // cleared so a new one can be typed.
                    pswd.setText("");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is not called, so back alone never closes this screen. It
        // only closes when the user confirms.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否取消绑定手机？取消后您将取消登录状态！");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Clears the saved token, login flag, user and phone from preferences, then the
                // token, auth flag, name and head held by the application, which logs the user
                // out.
                SPUtils.getInstance(mActivity).put("token", "");
                SPUtils.getInstance(mActivity).put("is_login", false);
                SPUtils.getInstance(mActivity).put("user", "");
                SPUtils.getInstance(mActivity).put("token", "");
                SPUtils.getInstance(mActivity).put("phone", "");
                SPUtils.getInstance(mActivity).put("is_login", false);
                ((DCNPApplication) mActivity.getApplicationContext()).setToken("");
                ((DCNPApplication) mActivity.getApplicationContext()).setIsAuthon(false);
                ((DCNPApplication) mActivity.getApplicationContext()).setUserName("");
                ((DCNPApplication) mActivity.getApplicationContext()).setHead("");
                dialog.dismiss();
                finish();
            }
        });

        // Cancel only closes the dialog and the user stays on this screen.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
