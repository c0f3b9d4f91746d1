/*
 * Tests the my page of the main screen while logged in, and the lists it opens. It covers each
 * entry's target screen, the logout, the auctions list, and the reminder list with its cancel
 * action and an ended session.
 */
package com.ralvabex.dcnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Job 11: the my page of the main screen, its entries and the logout.
 */
public class MyPageTest extends AppTestBase {

    @Test
    public void myPageShowsUserOpensEntriesAndLogsOut() {
        DCNPApplication app = (DCNPApplication) RuntimeEnvironment.getApplication();
        loginAs("13900001101");
        // The user name is set on the application before the main screen is built, and the page
        // shows it once loaded.
        app.setUserName("用户1101");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.select(5);
        shadowOf(Looper.getMainLooper()).idle();
        TextView userName = (TextView) main.findViewById(R.id.user_name);
        waitUntil(() -> "用户1101".equals(userName.getText().toString()));
        assertEquals("V1.0", ((TextView) main.findViewById(R.id.version_name)).getText().toString());

        // entries and screens pair up by index: entry i must start screens[i]. When logged in, the
        // logo opens the personal info screen rather than the login screen.
        int[] entries = {R.id.my_alert, R.id.my_view, R.id.my_collect, R.id.my_send_pay, R.id.my_in_sale,
                R.id.my_q_and_a, R.id.logo};
        Class<?>[] screens = {MyRemindActivity.class, SimpleTitleListActivity.class, SimpleTitleListActivity.class,
                SimpleTitleListActivity.class, MyRemindActivity.class, WebActivity.class, PersonInfoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes each intent off the queue, so every round reads only
            // the intent its own click started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.my_premium).performClick();   // the deposit list
        shadowOf(Looper.getMainLooper()).idle();
        // A missing flag would read as 0, so the deposit list is told apart by its flag value.
        assertEquals(SimpleTitleListActivity.MY_CONFIRM_MONEY, shadowOf(main).getNextStartedActivity().getIntExtra("flag", 0));
        main.findViewById(R.id.my_addr).performClick();   // the online service chat
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("mqqwpa", shadowOf(main).getNextStartedActivity().getData().getScheme());

        main.findViewById(R.id.log_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logout empties both copies of the token that a login keeps.
        assertEquals("", app.getToken());
        assertEquals("", SPUtils.getInstance(app).getString("token"));
        assertEquals("", app.getUserName());
        assertFalse(app.getIsAutho());
    }

    @Test
    public void myAuctionsListTheGoodsTakenPartIn() {
        loginAs("13800000002");
        MyRemindActivity auctions = Robolectric.buildActivity(MyRemindActivity.class,
                new android.content.Intent().putExtra("auction", true)).setup().get();
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) auctions.findViewById(R.id.rv);
        waitUntil(() -> list.getChildCount() > 0);
        assertTrue(list.getChildAt(0) instanceof com.ralvabex.dcnp.view.InSaleItem);
    }

    @Test
    public void remindersAreListedAndCancelled() {
        String token = loginAs("13900001102");
        // The reminder is made on the server before the screen loads, so the list has a row with a
        // cancel button.
        server.call("Remind/addGoodsRemind", "token", token, "goods_number", "G1001");
        MyRemindActivity remind = Robolectric.buildActivity(MyRemindActivity.class).setup().get();
        waitUntil(() -> remind.findViewById(R.id.cancel_remind) != null);
        remind.findViewById(R.id.cancel_remind).performClick();
        // Cancelling asks first. After the confirm click, the success toast appears and the row's
        // cancel button disappears.
        remind.findViewById(R.id.confirm).performClick();
        waitUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> remind.findViewById(R.id.cancel_remind) == null);
    }

    @Test
    public void aRemindedSessionThatEndedSaysSo() {
        String token = loginAs("13900001103");
        // Session 3 is one the server treats as ended, so its row's date field shows the ended
        // text.
        server.call("Remind/addSpecialRemind", "token", token, "special_id", "3");
        MyRemindActivity remind = Robolectric.buildActivity(MyRemindActivity.class).setup().get();
        waitUntil(() -> remind.findViewById(R.id.date) != null
                && "已结束".equals(((TextView) remind.findViewById(R.id.date)).getText().toString()));
    }
}
