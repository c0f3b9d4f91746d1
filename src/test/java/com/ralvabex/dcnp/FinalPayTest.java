/*
 * Drives a won auction through to the final payment: the account pays the deposit, offers the
 * start price, and the server ends the auction. The hall then leads to the order screen and on to
 * PayLastActivity. Every step depends on the server state the step before it left, so the steps
 * must run in this order. The amount due is checked against the goods' own figures. Each way to
 * pay is then tried, first by an unverified buyer and then by a verified one.
 */
package com.ralvabex.dcnp;

import static com.ralvabex.dcnp.AuctionHallTest.text;
import static com.ralvabex.dcnp.DepositTest.click;
import static com.ralvabex.dcnp.DepositTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvabex.dcnp.activity.AddInfoActivity;
import com.ralvabex.dcnp.activity.AuctionHallActivity;
import com.ralvabex.dcnp.activity.MyOrderInfoActivity;
import com.ralvabex.dcnp.activity.PayLastActivity;
import com.ralvabex.dcnp.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 9: after the end the winner goes from the hall to the order and pays the rest of the price.
 */
public class FinalPayTest extends AppTestBase {

    /**
     * Casts the view to EditText, so id must name an EditText on the screen.
     */
    static void type(PayLastActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void winnerOpensTheOrderAndSubmitsTheFinalPayment() {
        String token = loginAs("13900000901");
        String gn = "G2009";
        server.payDeposit(token, gn);
        JsonObject goods = DepositTest.goods(token, gn);
        String price = goods.get("goods_start_price").getAsString();
        // A single offer at the start price gives this account an offer on the goods before the
        // auction is ended.
        server.call("Auction/offer_auction", "token", token, "goods_number", gn, "auction_price", price);
        assertEquals(6, server.endAuction(gn));

        // The hall reads the goods number from the gn extra.
        AuctionHallActivity hall = Robolectric.buildActivity(AuctionHallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuctionHallActivity.class).putExtra("gn", gn)).setup().get();
        waitUntil(() -> hall.findViewById(R.id.auction_success).getVisibility() == View.VISIBLE);
        click(hall, R.id.goto_order_info);
        waitUntil(hall::isFinishing);
        // The hall must finish and its last dialog must close before the order screen is taken
        // from the hall's started intents.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        MyOrderInfoActivity order = next(hall, MyOrderInfoActivity.class);
        waitUntil(() -> order.findViewById(R.id.to_pay).getVisibility() == View.VISIBLE);
        String orderNumber = text(order, R.id.orderinfo_number);
        assertTrue(orderNumber.startsWith("WK"));
        // price + 5% commission - deposit
        JsonObject won = DepositTest.goods(token, gn);
        // The total is rounded to whole units to match the %,d format. For example, a now price of
        // 12000, a commission of 5 and a deposit of 1000 give 12000 × 1.05 − 1000 = 11600, which
        // shows as ￥11,600.
        long last = Math.round(won.get("goods_now_price").getAsDouble() * (1 + won.get("goods_commission").getAsDouble() / 100)
                - won.get("goods_deposit").getAsDouble());
        assertEquals(String.format("￥%,d", last), text(order, R.id.money_to_pay));

        click(order, R.id.to_pay);
        // Peeking leaves the intent queued for next below and keeps a copy, so the verified screen
        // can be built from it later.
        Intent toPay = shadowOf(order).peekNextStartedActivity();
        // a buyer without real-name verification is sent to it and pays nothing
        DCNPApplication app = (DCNPApplication) RuntimeEnvironment.getApplication();
        // The flag is set before the screen is built and paid on, so whenever the screen reads it,
        // it is false.
        app.setIsAuthon(false);
        PayLastActivity unverified = next(order, PayLastActivity.class);
        click(unverified, R.id.offlineBtn);
        click(unverified, R.id.do_pay);
        assertEquals(AddInfoActivity.class.getName(), shadowOf(unverified).getNextStartedActivity().getComponent().getClassName());
        // Choosing offline and paying still leaves the offline form hidden for an unverified
        // buyer.
        assertEquals(View.GONE, unverified.findViewById(R.id.offline_layout).getVisibility());
        app.setIsAuthon(true);
        // Builds a second screen from the same intent, now with the flag set to true.
        PayLastActivity pay = Robolectric.buildActivity(PayLastActivity.class, toPay).setup().get();
        click(pay, R.id.zfb);
        click(pay, R.id.do_pay);
        // The Alipay attempt is over once the paying indicator is hidden again.
        waitUntil(() -> pay.findViewById(R.id.paying).getVisibility() == View.GONE);
        click(pay, R.id.wx);
        click(pay, R.id.do_pay);
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // Building the WeChat entry screen from the started intent is what raises the cancelled
        // toast checked next.
        next(pay, WXEntryActivity.class);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());

        click(pay, R.id.offlineBtn);
        click(pay, R.id.do_pay);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.offline_layout).getVisibility());
        type(pay, R.id.pay_name, "王五");
        type(pay, R.id.join_name, "王五");
        type(pay, R.id.money, String.valueOf(last));
        type(pay, R.id.num, "13900000901");
        type(pay, R.id.re_address, "北京市朝阳区建国路2号");
        click(pay, R.id.pay_complete);
        // The offline form is done once the third hint shows.
        waitUntil(() -> pay.findViewById(R.id.third_hint).getVisibility() == View.VISIBLE);
        click(pay, R.id.back_btn);

        // the QR transfer: the remitter is sent first, with the offline form's address, then
        // the panel's own form
        click(pay, R.id.qr_confirm);
        waitUntil(() -> pay.findViewById(R.id.qr).getVisibility() == View.VISIBLE);
        type(pay, R.id.qr_pay_name, "王五");
        type(pay, R.id.qr_num, "13900000901");
        type(pay, R.id.qr_re_address, "北京市朝阳区建国路2号");
        click(pay, R.id.qr_commit);
        waitUntil(() -> pay.findViewById(R.id.third_hint).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pay.findViewById(R.id.qr).getVisibility());

        // once paid, Alipay is refused with the server's word
        server.call("Pay/test_call_back", "order_number", orderNumber);
        click(pay, R.id.zfb);
        click(pay, R.id.do_pay);
        waitUntil(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));

        // offline the order page has no goods, and its phone does nothing
        offline();
        // Built from the first order screen's intent, so it asks for the same order while offline.
        MyOrderInfoActivity away = Robolectric.buildActivity(MyOrderInfoActivity.class, order.getIntent()).setup().get();
        click(away, R.id.phone);
        // No started intent means the phone entry dialed nothing.
        assertNull(shadowOf(away).getNextStartedActivity());
    }
}
