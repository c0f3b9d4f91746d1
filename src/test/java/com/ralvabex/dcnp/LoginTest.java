/*
 * Tests the login screen reached from the main screen's my page: phone and SMS code, refused empty
 * input, and WeChat, QQ and Weibo sign-in. Each test starts from openLogin and ends by reading the
 * token and phone that the application keeps. An SMS code is read back from the server once it has
 * been sent.
 */
package com.ralvabex.dcnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ralvabex.dcnp.activity.LoginActivity;
import com.ralvabex.dcnp.activity.NewMainActivity;
import com.ralvabex.dcnp.activity.VerifyPhoneActivity;
import com.ralvabex.dcnp.utils.SPUtils;
import com.ralvabex.dcnp.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 10: the login screen, opened from the my page when nobody is logged in.
 */
public class LoginTest extends AppTestBase {

    /**
     * Page 5 is the my page. With nobody logged in, its logo opens the login screen, which is then
     * built from that same intent. Each idle runs the work the clicks posted to the main looper.
     */
    static LoginActivity openLogin() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.select(5);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.logo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    static void type(LoginActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void logsInWithPhoneAndSmsCode() {
        DCNPApplication app = (DCNPApplication) RuntimeEnvironment.getApplication();
        LoginActivity login = openLogin();
        type(login, R.id.tel, "13900001001");
        login.findViewById(R.id.getConfitmCode).performClick();
        // The code is sent in the background, so the test waits until the server holds one for
        // this number.
        waitUntil(() -> server.smsCode("13900001001") != null);
        type(login, R.id.code, server.smsCode("13900001001"));
        login.findViewById(R.id.login).performClick();
        waitUntil(login::isFinishing);

        assertEquals("13900001001", app.getTel());
        assertFalse(app.getToken().isEmpty());
        // A login keeps the token both in the application and in the preferences under the key
        // token.
        assertEquals(app.getToken(), SPUtils.getInstance(app).getString("token"));
    }

    @Test
    public void emptyPhoneIsRefused() {
        DCNPApplication app = (DCNPApplication) RuntimeEnvironment.getApplication();
        LoginActivity login = openLogin();
        login.findViewById(R.id.getConfitmCode).performClick();
        // Both checks happen before any request, so each toast can be read right after its click.
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.code, "123456");
        login.findViewById(R.id.login).performClick();
        assertEquals("请填写手机号码及验证码后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(app.getToken().isEmpty());
        assertFalse(login.isFinishing());
    }

    /** A WeChat account has no phone: it is bound on VerifyPhoneActivity, which closes the login. */
    @Test
    public void weChatSignInBindsAPhone() {
        DCNPApplication app = (DCNPApplication) RuntimeEnvironment.getApplication();
        LoginActivity login = openLogin();
        login.findViewById(R.id.login_wx).performClick();
        // The WeChat click starts an intent for the WeChat entry screen. After that screen is
        // built with it, the login screen goes on to start VerifyPhoneActivity.
        Intent answer = shadowOf(login).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(VerifyPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The token is already set before any phone is bound.
        assertFalse(app.getToken().isEmpty());

        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class, next).setup().get();
        ((EditText) verify.findViewById(R.id.tel)).setText("13900001002");
        verify.findViewById(R.id.getConfitmCode).performClick();
        waitUntil(() -> server.smsCode("13900001002") != null);
        ((EditText) verify.findViewById(R.id.pswd)).setText(server.smsCode("13900001002"));
        verify.findViewById(R.id.bind).performClick();
        waitUntil(verify::isFinishing);
        // Binding closes the phone screen and the login screen behind it.
        assertTrue(login.isFinishing());
        assertEquals("13900001002", app.getTel());
    }

    /** QQ and Weibo sign in the same way, each to an account of its own. */
    @Test
    public void qqAndWeiboSignIn() {
        DCNPApplication app = (DCNPApplication) RuntimeEnvironment.getApplication();
        LoginActivity login = openLogin();
        login.findViewById(R.id.login_qq).performClick();
        waitUntil(() -> !app.getToken().isEmpty());
        String qq = app.getToken();
        login.findViewById(R.id.login_wb).performClick();
        // Waiting for a token that differs from QQ's shows that the Weibo sign-in made an account
        // of its own.
        waitUntil(() -> !app.getToken().equals(qq));
        assertEquals(VerifyPhoneActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
