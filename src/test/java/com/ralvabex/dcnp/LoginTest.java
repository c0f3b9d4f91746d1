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
import com.ralvabex.dcnp.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 10: the login screen, opened from the my page when nobody is logged in.
 */
public class LoginTest extends AppTestBase {

    static LoginActivity openLogin() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.select(5);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.logo).performClick();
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
        waitUntil(() -> server.smsCode("13900001001") != null);
        type(login, R.id.code, server.smsCode("13900001001"));
        login.findViewById(R.id.login).performClick();
        waitUntil(login::isFinishing);

        assertEquals("13900001001", app.getTel());
        assertFalse(app.getToken().isEmpty());
        assertEquals(app.getToken(), SPUtils.getInstance(app).getString("token"));
    }

    @Test
    public void emptyPhoneIsRefused() {
        DCNPApplication app = (DCNPApplication) RuntimeEnvironment.getApplication();
        LoginActivity login = openLogin();
        login.findViewById(R.id.getConfitmCode).performClick();
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.code, "123456");
        login.findViewById(R.id.login).performClick();
        assertEquals("请填写手机号码及验证码后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(app.getToken().isEmpty());
        assertFalse(login.isFinishing());
    }
}
