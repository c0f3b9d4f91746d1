/*
 * Drives the auction hall through Robolectric against the test server, with the deposit and goods
 * helpers of DepositTest. The first test reaches the hall the way a user does, from the sign-up
 * screen after paying, then checks the price, the countdown, bids, proxy bids and the spoken
 * notices. The second sets up a priority holder and a leader on the server, plays both turns with
 * pushes delivered straight to JPushReceiver, and checks the goods status after each step. Both
 * tests share server state per goods number, so each uses its own goods, and each destroys its
 * halls so that nothing keeps running into later tests.
 */
package com.ralvabex.dcnp;

import static com.ralvabex.dcnp.DepositTest.click;
import static com.ralvabex.dcnp.DepositTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import cn.jpush.android.api.JPushInterface;

import com.ralvabex.dcnp.activity.AuctionHallActivity;
import com.ralvabex.dcnp.activity.PayActivity;
import com.ralvabex.dcnp.activity.SaleInfoActivity;
import com.ralvabex.dcnp.activity.SetDailiActivity;
import com.ralvabex.dcnp.receiver.JPushReceiver;
import com.ralvabex.dcnp.utils.MoneyFormatUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Job 8: the auction hall, entered from the sign-up screen once the deposit is paid.
 */
public class AuctionHallTest extends AppTestBase {

    /**
     * Reads the text of a TextView of the activity; the view under id must be a TextView or the
     * cast fails.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String money(double price) {
        // Builds the string price_now is expected to show: 2000 becomes "2,000.00" and then goes
        // through MoneyFormatUtil.subZeroAndDot.
        return MoneyFormatUtil.subZeroAndDot(String.format("%,.2f", price));
    }

    static String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Returns "" when no TextToSpeech exists yet, so contains and equals checks fail instead
        // of throwing; an instance with nothing spoken yet yields "null".
        return tts == null ? "" : String.valueOf(shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void hallShowsPriceAndCountdownTakesBidsAndProxyBidsAndSpeaks() {
        String token = loginAs("13900000801");
        String gn = "G2008";
        // The deposit is paid on the server before the sign-up screen opens, so that screen shows
        // hint_view and moves on to the hall.
        server.payDeposit(token, gn);
        PayActivity pay = DepositTest.openPay(gn, 2000);
        waitUntil(() -> pay.findViewById(R.id.hint_view).getVisibility() == View.VISIBLE);
        waitUntil(() -> {   // the sign-up screen moves on to the hall 2 s later
            // Each pass moves the main looper 500 ms on; peek leaves the intent queued, so
            // getNextStartedActivity below still finds it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(pay).peekNextStartedActivity() != null;
        });
        Intent toHall = shadowOf(pay).getNextStartedActivity();
        assertEquals(AuctionHallActivity.class.getName(), toHall.getComponent().getClassName());
        ActivityController<AuctionHallActivity> controller = Robolectric.buildActivity(AuctionHallActivity.class, toHall).setup();
        AuctionHallActivity hall = controller.get();

        JsonObject goods = DepositTest.goods(token, gn);
        double start = goods.get("goods_start_price").getAsDouble();
        double step = goods.get("goods_add_price").getAsDouble();
        // current_price and price_now are formatted differently (formatMoney versus money above),
        // so each is compared with its own format.
        waitUntil(() -> text(hall, R.id.current_price).equals(MoneyFormatUtil.formatMoney(start)));
        // The countdown is running once it shows two-digit hours, minutes and seconds.
        waitUntil(() -> text(hall, R.id.daojishi).matches("\\d\\d:\\d\\d:\\d\\d"));
        TextView card = (TextView) hall.findViewById(R.id.first_man_num).findViewById(R.id.num);
        // The bidder's card number from the server must show through the hall's own formatNumber.
        assertEquals(AuctionHallActivity.formatNumber(goods.get("my_card_number").getAsString()), card.getText().toString());
        assertTrue(spoken(), spoken().contains("竞价正在进行"));
        GridView recommended = (GridView) hall.findViewById(R.id.grid_recomm_goods);
        waitUntil(() -> recommended.getAdapter() != null && recommended.getAdapter().getCount() > 0);
        // Clicking the first recommended goods must open its sale info with an id that starts with
        // G, as goods numbers here do.
        recommended.performItemClick(null, 0, 0);
        Intent recommendation = shadowOf(hall).getNextStartedActivity();
        assertEquals(SaleInfoActivity.class.getName(), recommendation.getComponent().getClassName());
        assertTrue(recommendation.getStringExtra("id").startsWith("G"));

        assertEquals(money(start), text(hall, R.id.price_now));
        // Lowering at the starting price leaves it unchanged: no offer below start is possible
        // yet.
        click(hall, R.id.reduce);
        assertEquals(money(start), text(hall, R.id.price_now));
        click(hall, R.id.auction_now);
        click(hall, R.id.confirm);
        // auction_now then confirm places one bid; record_times counting 1 is the sign that the
        // server's answer came back.
        waitUntil(() -> "1".equals(text(hall, R.id.record_times)));
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(spoken(), spoken().contains("号牌出价"));
        assertEquals(money(start + step), text(hall, R.id.price_now));
        click(hall, R.id.reduce);
        // After one bid, start + step is both the shown offer and the lowest one, so reduce cannot
        // go under it.
        assertEquals(money(start + step), text(hall, R.id.price_now));

        click(hall, R.id.daili);
        SetDailiActivity daili = next(hall, SetDailiActivity.class);
        click(daili, R.id.set);
        click(daili, R.id.confirm);
        waitUntil(daili::isFinishing);
        assertEquals("代理设置成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming makes the hall load again, which is where it learns that the proxy
        // bid set on the other screen is active.
        controller.pause().resume();
        waitUntil(() -> hall.isagent);
        // The proxy limit set without changes is shown as one step above the current offer: start
        // + 2 × step.
        assertEquals(money(start + 2 * step), text(hall, R.id.agent_price));
        click(hall, R.id.cancle_agent);
        click(hall, R.id.cancel_agent);
        waitUntil(() -> !hall.isagent);
        // Cancelling must also remove the proxy bid on the server, not just in the hall.
        assertEquals(0, DepositTest.goods(token, gn).getAsJsonArray("agent_list").size());

        // the countdown passing 30 minutes, 5 minutes and 30 seconds before the end
        countdownAt(hall, 1800500, "竞拍时间只剩[]30分钟");
        // 300500 ms is 5 minutes plus half a second, so the next tick of the countdown crosses the
        // 5-minute mark.
        countdownAt(hall, 300500, "竞拍时间只剩5分钟");
        countdownAt(hall, 30500, "竞拍进入最后[]30秒倒计时");
        // a hall left open keeps reloading and speaking into the tests that follow
        controller.pause().stop().destroy();
    }

    @Test
    public void priorityHolderMatchesThenUsesTheRightAndTheLeaderRaises() {
        // Only the holder signs into the app; the leader signs in on the server alone, so his bids
        // come from outside the hall.
        String gn = "G1002";
        String leader = server.login("13900000803");
        server.payDeposit(leader, gn);
        String holder = loginAs("13900000802");
        server.payDeposit(holder, gn);
        server.call("Priority/upload", "token", holder, "goods_number", gn, "real_name", "王五", "images", "[]");
        JsonObject goods = DepositTest.goods(holder, gn);
        // The leader bids one step above the current price, so the holder's priority bid below is
        // at that same price, not above it.
        double price = goods.get("goods_now_price").getAsDouble() + goods.get("goods_add_price").getAsDouble();
        server.call("Auction/offer_auction", "token", leader, "goods_number", gn, "auction_price", String.valueOf(price));

        // running: the holder may bid the leader's price
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AuctionHallActivity.class).putExtra("gn", gn);
        ActivityController<AuctionHallActivity> controller = Robolectric.buildActivity(AuctionHallActivity.class, i).setup();
        AuctionHallActivity hall = controller.get();
        waitUntil(() -> hall.findViewById(R.id.first_hint).getVisibility() == View.VISIBLE);
        click(hall, R.id.first_hint_confirm);
        click(hall, R.id.auction_now);
        assertEquals(View.VISIBLE, hall.findViewById(R.id.first_man_dialog).getVisibility());
        // The holder's bid goes through first_man_dialog rather than the normal confirm, and must
        // be stored first in auction_list with auction_priority 1.
        click(hall, R.id.first_buy_confirm);
        waitUntil(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject bid = DepositTest.goods(holder, gn).getAsJsonArray("auction_list").get(0).getAsJsonObject();
        // Prices are doubles, so they are compared within 0.001.
        assertEquals(price, bid.get("auction_price").getAsDouble(), 0.001);
        assertEquals(1, bid.get("auction_priority").getAsInt());

        // after the end the holder answers the leader's new price with the right (push 101)
        server.call("Auction/offer_auction", "token", leader, "goods_number", gn,
                "auction_price", String.valueOf(price + goods.get("goods_add_price").getAsDouble()));
        // endAuction returns the new goods status; 11 here, and the same 11 is expected again
        // after the leader's final raise.
        assertEquals(11, server.endAuction(gn));
        push(101, gn);
        waitUntil(() -> hall.findViewById(R.id.use_first).getVisibility() == View.VISIBLE);
        click(hall, R.id.continue_first);
        // Using the right changes the goods status on the server to 88, and the hall then hides
        // use_first.
        waitUntil(() -> status(holder, gn) == 88);
        waitUntil(() -> hall.findViewById(R.id.use_first).getVisibility() == View.GONE);
        // the right used once more is refused with the server's word, and the hall stays usable
        click(hall, R.id.continue_first);
        waitUntil(() -> "当前不是优先购买权人应价阶段".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused call the loading overlay must be hidden again, or the hall would stay
        // blocked.
        assertEquals(View.GONE, hall.findViewById(R.id.loading).getVisibility());
        controller.pause().stop().destroy();

        // the leader raises in his turn (push 102 with no hall open opens it)
        loginAs("13900000803");
        // type 102 in the intent opens the hall as a push 102 would when no hall is open.
        controller = Robolectric.buildActivity(AuctionHallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuctionHallActivity.class)
                        .putExtra("gn", gn).putExtra("type", 102)).setup();
        AuctionHallActivity raise = controller.get();
        waitUntil(() -> raise.findViewById(R.id.first_buy).getVisibility() == View.VISIBLE);
        click(raise, R.id.continue_first_buy);
        // Clears the earlier success toast so the wait below only passes on a toast from this bid.
        ShadowToast.reset();
        click(raise, R.id.confirm);
        waitUntil(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, status(holder, gn));
        controller.pause().stop().destroy();
    }

    /**
     * Reads goods_status from the goods data as the given user sees it on the server.
     */
    static int status(String token, String gn) {
        return DepositTest.goods(token, gn).get("goods_status").getAsInt();
    }

    /** Sets the time left on the running countdown (again after a reload resets it) until the notice is spoken. */
    static void countdownAt(AuctionHallActivity hall, long left, String notice) {
        waitUntil(() -> {
            // Sets the time left only when it is more than 1 s away from the target, for example
            // after a reload; within that second the hall's own countdown is left to run it past
            // the threshold until the notice is spoken.
            if (Math.abs(hall.ldaojishi - left) > 1000) {
                hall.ldaojishi = left;
            }
            return spoken().equals(notice);
        });
    }

    static void push(int type, String gn) {
        // Builds the intent a JPush message would bring, with a JSON body of type and goods
        // number, and hands it to a new JPushReceiver directly, so no push service is involved.
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        push.putExtra(JPushInterface.EXTRA_MESSAGE, "{\"type\":" + type + ",\"goods_number\":\"" + gn + "\"}");
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
    }
}
