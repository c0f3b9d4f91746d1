/*
 * Feeds push broadcasts straight to JPushReceiver and checks the notification it posts: its text,
 * and the screen its content intent opens with which extras. Message types that only report news
 * carry no content intent. Goods and session types open their screens with an id, and bidding
 * types carry their type to the auction hall.
 */
package com.ralvabex.dcnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.ralvabex.dcnp.activity.AuctionHallActivity;
import com.ralvabex.dcnp.activity.SaleInfoActivity;
import com.ralvabex.dcnp.activity.SessionInfoActivity;
import com.ralvabex.dcnp.receiver.JPushReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 14: each push message type gives its notification, which opens its screen.
 */
public class PushTest extends AppTestBase {

    static Notification receive(String action, String message) {
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(action);
        push.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        push.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "拍卖提醒");
        push.putExtra(JPushInterface.EXTRA_ALERT, "您关注的拍品有新消息");
        new JPushReceiver().onReceive(app, push);
        // Each call reads the notification stored under id 1109, so it sees the one this push just
        // posted in place of any earlier one.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1109);
    }

    static String text(Notification n) {
        // String.valueOf turns a missing text into the string null, so the comparison fails
        // instead of throwing.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** Opens the notification's screen and checks what it was given. */
    static void opens(Notification n, Class<? extends Activity> screen, String key, String value) {
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
        // Runs the screen through its whole life, so each opened screen is destroyed before the
        // next one is built.
        Robolectric.buildActivity(screen, intent).setup().pause().stop().destroy();
    }

    @Test
    public void eachMessageTypeShowsItsNotificationAndOpensItsScreen() {
        loginAs("13900001401");
        String msg = JPushInterface.ACTION_MESSAGE_RECEIVED;
        String[][] news = {{"401", "您有拍品竞拍失败"}, {"501", "您有送拍的拍品成功上架"}, {"502", "您有送拍的拍品成交"},
                {"503", "您有送拍的拍品流拍"}, {"450", "有新动态"}};
        for (String[] m : news) {
            // The message is JSON built by hand; for the first entry it is {"type":401}.
            Notification n = receive(msg, "{\"type\":" + m[0] + "}");
            assertEquals(m[1], text(n));
            assertNull(n.contentIntent);
        }

        Notification started = receive(msg, "{\"type\":201,\"goods_number\":\"G1001\"}");
        assertEquals("有新的关注拍品开始竞拍，点击查看", text(started));
        opens(started, SaleInfoActivity.class, "id", "G1001");
        Notification ended = receive(msg, "{\"type\":202,\"goods_number\":\"G1005\"}");
        assertEquals("有新的关注拍品竞拍结束，点击查看", text(ended));
        opens(ended, SaleInfoActivity.class, "id", "G1005");
        Notification special = receive(msg, "{\"type\":211,\"special_id\":\"1\"}");
        assertEquals("有新的关注专场竞拍开始，点击查看", text(special));
        opens(special, SessionInfoActivity.class, "id", "1");
        Notification specialEnded = receive(msg, "{\"type\":212,\"special_id\":\"3\"}");
        assertEquals("有新的关注专场竞拍结束，点击查看", text(specialEnded));
        opens(specialEnded, SessionInfoActivity.class, "id", "3");

        // bidding events, with no auction hall open, open the hall in that role
        String[][] bidding = {{"101", "有拍品竟入优先购买人应价环节，点击查看"}, {"102", "有拍品竟入最高出价者加价环节,是否继续出价"},
                {"103", "有优先购买者应价，是否继续加价"}, {"601", "有新出价情况"}};
        for (String[] m : bidding) {
            Notification n = receive(msg, "{\"type\":" + m[0] + ",\"goods_number\":\"G1001\"}");
            assertEquals(m[1], text(n));
            // The bidding role reaches the screen as an int type extra equal to the message type.
            // A value of -1 marks a missing extra.
            assertEquals(Integer.parseInt(m[0]), shadowOf(n.contentIntent).getSavedIntent().getIntExtra("type", -1));
            // Only type 601 is also opened, which checks that the hall gets the goods number as
            // gn.
            if (m[0].equals("601")) {
                opens(n, AuctionHallActivity.class, "gn", "G1001");
            }
        }

        // a message without its goods number, and a plain notification, show the push's own text
        assertEquals("您关注的拍品有新消息", text(receive(msg, "{\"type\":601}")));
        // A plain notification broadcast with no message falls back to the push's alert and title.
        Notification plain = receive(JPushInterface.ACTION_NOTIFICATION_RECEIVED, null);
        assertEquals("您关注的拍品有新消息", text(plain));
        assertEquals("拍卖提醒", String.valueOf(plain.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }
}
