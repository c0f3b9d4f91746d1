package com.ralvabex.dcnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ralvabex.dcnp.activity.MyRemindActivity;
import com.ralvabex.dcnp.activity.NewMainActivity;
import com.ralvabex.dcnp.activity.PersonInfoActivity;
import com.ralvabex.dcnp.activity.SimpleTitleListActivity;
import com.ralvabex.dcnp.activity.WebActivity;
import com.ralvabex.dcnp.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 11: the my page of the main screen, its entries and the logout.
 */
public class MyPageTest extends AppTestBase {

    @Test
    public void myPageShowsUserOpensEntriesAndLogsOut() {
        DCNPApplication app = (DCNPApplication) RuntimeEnvironment.getApplication();
        loginAs("13900001101");
        app.setUserName("");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.select(5);
        shadowOf(Looper.getMainLooper()).idle();
        TextView userName = (TextView) main.findViewById(R.id.user_name);
        waitUntil(() -> "13900001101".equals(userName.getText().toString()));

        int[] entries = {R.id.my_alert, R.id.my_view, R.id.my_collect, R.id.my_send_pay, R.id.my_in_sale,
                R.id.my_q_and_a, R.id.logo};
        Class<?>[] screens = {MyRemindActivity.class, SimpleTitleListActivity.class, SimpleTitleListActivity.class,
                SimpleTitleListActivity.class, SimpleTitleListActivity.class, WebActivity.class, PersonInfoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        main.findViewById(R.id.log_out).performClick();
        assertEquals("", app.getToken());
        assertEquals("", SPUtils.getInstance(app).getString("token"));
        assertFalse(app.getIsAutho());
    }
}
