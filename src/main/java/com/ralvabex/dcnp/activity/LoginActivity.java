/*
 * Every sign-in route ends in loginSubscriber(). Phone login sends the phone and SMS code. The
 * WeChat, QQ and Weibo routes first get a code or access token from that SDK, then send it with
 * the JPush registration id. getCode() asks for the SMS code and, on success, starts a background
 * countdown; state blocks further requests until it ends. A good answer saves the session through
 * DCNPApplication, then the screen either finishes or opens VerifyPhoneActivity when no phone is
 * on record.
 */
package com.ralvabex.dcnp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.bean.CMBean;
import com.ralvabex.dcnp.bean.LoginBean;
import com.ralvabex.dcnp.model.LogInModel;
import com.ralvabex.dcnp.utils.HttpUtils;
import com.ralvabex.dcnp.utils.Weibo;
import com.ralvabex.dcnp.wxapi.WXEntryActivity;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;
import rx.Subscriber;

/**
 * Logs in by phone and SMS code, or through a WeChat, QQ or Weibo sign-in. The login is kept in
 * DCNPApplication (which writes it to SPUtils); an account without a phone goes on to
 * VerifyPhoneActivity, which finishes this screen once the phone is bound.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * App id given to Tencent.createInstance for the QQ sign-in.
     */
    static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    EditText tel;
    EditText code;
    TextView getConfitmCode;
    /**
     * 1 while a code may be requested, 0 during the 30-second countdown.
     */
    int state = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((DCNPApplication) getApplication()).setLoginActivity(this);
        tel = (EditText) findViewById(R.id.tel);
        code = (EditText) findViewById(R.id.code);
        getConfitmCode = (TextView) findViewById(R.id.getConfitmCode);
        // "info" 600 is the server's answer to a missing or expired login.
        if (getIntent().getIntExtra("info", 0) == 600) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
        }
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        getConfitmCode.setOnClickListener(v -> getCode());
        findViewById(R.id.login).setOnClickListener(v -> login());
        findViewById(R.id.login_wx).setOnClickListener(v -> loginWX());
        findViewById(R.id.login_qq).setOnClickListener(v -> loginQQ());
        findViewById(R.id.login_wb).setOnClickListener(v -> loginWB());
    }

    void getCode() {
        final String phone = tel.getText().toString();
        // The empty-phone check comes before the state check, so an empty field never blocks the
        // button.
        if (phone.equals("")) {
            Toast.makeText(this, "请填写手机号码", Toast.LENGTH_LONG).show();
            return;
        }
        if (state == 0) {
            return;
        }
        // state drops to 0 before the request goes out, so a second tap while waiting sends
        // nothing. onError and a refused answer set it back to 1.
        state = 0;
        HttpUtils.getLoginMsg(phone, new Subscriber<CMBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                state = 1;
            }

            @Override
            public void onNext(CMBean cmBean) {
                if (cmBean.getCode() == 200) {
                    Toast.makeText(LoginActivity.this, "验证码发送成功", Toast.LENGTH_LONG).show();
                    countDown();
                } else {
                    Toast.makeText(LoginActivity.this, cmBean.getMessage(), Toast.LENGTH_LONG).show();
                    state = 1;
                }
            }
        });
    }

    /**
     * Counts the code button down from 30 seconds, as VerifyPhoneActivity does.
     */
    void countDown() {
        new Thread(() -> {
            // Example: the label shows 30s, 29s and so on down to 1s, one second apart. After the
            // last sleep it is reset, about 30 seconds after the code was sent.
            for (int i = 30; i > 0; i--) {
                // A per-pass copy, because the lambda cannot capture the changing loop variable.
                int seconds = i;
                runOnUiThread(() -> getConfitmCode.setText(seconds + "s后重新获取"));
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            runOnUiThread(() -> {
                getConfitmCode.setText("获取验证码");
                // state returns to 1 on the UI thread, together with the label text.
                state = 1;
            });
        }).start();
    }

    void login() {
        String phone = tel.getText().toString();
        String smsCode = code.getText().toString();
        // Both fields must be filled; otherwise no request is made.
        if (phone.equals("") || smsCode.equals("")) {
            Toast.makeText(this, "请填写手机号码及验证码后重试", Toast.LENGTH_LONG).show();
            return;
        }
        LogInModel model = new LogInModel();
        model.setPhone(phone);
        model.setCode(smsCode);
        HttpUtils.loginWithPhone(model, loginSubscriber());
    }

    /**
     * WeChat answers through WXEntryActivity, which hands the code to wxLogin.
     */
    void loginWX() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXEntryActivity.APP_ID, true);
        api.registerApp(WXEntryActivity.APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for the user's profile, and WeChat returns the state value
        // unchanged with its answer.
        req.scope = "snsapi_userinfo";
        req.state = "dcnp_login";
        api.sendReq(req);
    }

    public void wxLogin(String code) {
        HttpUtils.loginWithWX(code, JPushInterface.getRegistrationID(this), loginSubscriber());
    }

    void loginQQ() {
        Tencent.createInstance(QQ_APP_ID, getApplicationContext()).login(this, "all", new IUiListener() {
            @Override
            public void onComplete(Object o) {
                // optString gives "" when access_token is missing, and that empty token is still
                // sent.
                String token = ((JSONObject) o).optString("access_token");
                HttpUtils.loginWithQQ(token, JPushInterface.getRegistrationID(LoginActivity.this), loginSubscriber());
            }

            @Override
            public void onError(UiError e) {
                Toast.makeText(LoginActivity.this, "授权失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(LoginActivity.this, "授权取消", Toast.LENGTH_LONG).show();
            }
        });
    }

    void loginWB() {
        AuthInfo authInfo = new AuthInfo(this, Weibo.Constants.APP_KEY, Weibo.Constants.REDIRECT_URL, Weibo.Constants.SCOPE);
        new SsoHandler(this, authInfo).authorize(new WeiboAuthListener() {
            @Override
            public void onComplete(Bundle values) {
                String token = values.getString("access_token");
                HttpUtils.loginWithWB(token, JPushInterface.getRegistrationID(LoginActivity.this), loginSubscriber());
            }

            @Override
            public void onWeiboException(WeiboException e) {
                Toast.makeText(LoginActivity.this, "授权失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(LoginActivity.this, "授权取消", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Receives the answer of every kind of login.
     */
    Subscriber<LoginBean> loginSubscriber() {
        return new Subscriber<LoginBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(LoginBean loginBean) {
                // A code of 200 alone is not enough: without a model there is no session to save,
                // so the server's message is shown instead.
                if (loginBean.getCode() != 200 || loginBean.getModel() == null) {
                    Toast.makeText(LoginActivity.this, loginBean.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                LoginBean.ModelBean m = loginBean.getModel();
                DCNPApplication app = (DCNPApplication) getApplication();
                // These setters turn null into "", and token, name, phone and the flag are written
                // to SPUtils; the head address is kept in memory only.
                app.setToken(m.getToken());
                app.setUserName(m.getMember_nickname());
                app.setHead(m.getMember_head());
                app.setTel(m.getMember_phone());
                // is_authen 1 gives true; any other value gives false.
                app.setIsAuthon(m.getIs_authen() == 1);
                Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                // Reading getTel() after setTel sees "" for a null phone too. In that case this
                // screen stays open under VerifyPhoneActivity.
                if (app.getTel().equals("")) {
                    startActivity(new Intent(LoginActivity.this, VerifyPhoneActivity.class));
                } else {
                    finish();
                }
            }
        };
    }
}
