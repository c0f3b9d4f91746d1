/*
 * Signs up for goods on the deposit screen with each deposit way and applies for the priority
 * right, checking screens, toasts and the is_join and is_first fields the server returns. Its
 * static helpers are shared with other tests: next builds the screen an activity last started and
 * checks its class, click idles after each click, picture writes a small file to hand back as a
 * picked image, and goods reads a goods record for a user from the test server.
 */
package com.ralvabex.dcnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvabex.dcnp.activity.ApplyToBeFirstActivity;
import com.ralvabex.dcnp.activity.ConfirmMoneyInfoActivity;
import com.ralvabex.dcnp.activity.OfflineCMActivity;
import com.ralvabex.dcnp.activity.PayActivity;
import com.ralvabex.dcnp.activity.SaleInfoActivity;
import com.ralvabex.dcnp.activity.SimpleTitleListActivity;
import com.ralvabex.dcnp.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Job 7: signing up for a goods (PayActivity, as the goods detail opens it) with each deposit
 * way, and the priority-right application.
 */
public class DepositTest extends AppTestBase {

    /** The screen the activity started last, built from the intent it started it with. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the recorded intent; if nothing was started it is null
        // and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A different screen than cls fails the test here, before it is built.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The goods detail's sign-up button, pressed once the goods has loaded. */
    static PayActivity signUp(String gn) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SaleInfoActivity.class).putExtra("id", gn);
        SaleInfoActivity sale = Robolectric.buildActivity(SaleInfoActivity.class, i).setup().get();
        // The click is repeated inside the wait because join does nothing until the goods has
        // loaded; peek leaves the intent in place for next to consume.
        waitUntil(() -> {
            click(sale, R.id.join);
            return shadowOf(sale).peekNextStartedActivity() != null;
        });
        return next(sale, PayActivity.class);
    }

    static PayActivity openPay(String gn, double deposit) {
        // Builds the deposit screen straight from its extras, the goods number and the deposit,
        // without the detail screen.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        i.putExtra("num", gn);
        i.putExtra("confirm_money", deposit);
        return Robolectric.buildActivity(PayActivity.class, i).setup().get();
    }

    /** Clicks the view, then lets ButterKnife's click debouncing reset. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void payWith(PayActivity pay, int way) {
        click(pay, way);
        click(pay, R.id.do_pay);
        // Paying first shows the agreement overlay, which must be agreed to before the request
        // goes out.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.view_agree_force).getVisibility());
        click(pay, R.id.agree);
    }

    /** A small file standing for a picture the user picked. */
    static File picture(String name) {
        // The file sits in the app's cache dir and is overwritten if it exists.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Five bytes are written; the last comes from the name's hash, so files of different
            // names can differ in content.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) name.hashCode()});
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    static JsonObject goods(String token, String gn) {
        // The token makes user-specific fields such as is_join and is_first refer to that user.
        return server.call("Goods/get_goods_content", "goods_number", gn, "token", token).getAsJsonObject("model");
    }

    @Test
    public void eachDepositWayAnswersUnpaidAndOfflineIsRecorded() {
        String token = loginAs("13900000701");
        String gn = "G2007";

        PayActivity alipay = signUp(gn);
        // The deposit shows with a currency sign and thousands grouping.
        assertEquals("￥2,000", ((TextView) alipay.findViewById(R.id.confirm_money)).getText().toString());
        payWith(alipay, R.id.zfb);
        // The paying overlay hides once the attempt answers; the hint view then stays hidden as
        // nothing was paid.
        waitUntil(() -> alipay.findViewById(R.id.paying).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, alipay.findViewById(R.id.hint_view).getVisibility());

        PayActivity wx = openPay(gn, 2000);
        payWith(wx, R.id.wx);
        // The wx way starts WXEntryActivity; building it reports a cancelled payment.
        waitUntil(() -> shadowOf(wx).peekNextStartedActivity() != null);
        next(wx, WXEntryActivity.class);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // A cancelled payment leaves the user not joined.
        assertEquals(0, goods(token, gn).get("is_join").getAsInt());

        // offline, bidding through a client (委托) with a picture of the authorisation
        PayActivity bank = openPay(gn, 2000);
        // weituo switches the form to bidding through a client, which asks for the client's
        // details and picture.
        click(bank, R.id.weituo);
        ((EditText) bank.findViewById(R.id.name)).setText("赵六");
        ((EditText) bank.findViewById(R.id.id_num)).setText("11010519491231002X");
        ((EditText) bank.findViewById(R.id.tel_num)).setText("13900000709");
        click(bank, R.id.first_img);
        shadowOf(bank).receiveResult(shadowOf(bank).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("authorisation.png"))));
        payWith(bank, R.id.offlineBtn);
        // The offline way finishes the deposit screen and starts the offline details screen.
        waitUntil(bank::isFinishing);
        OfflineCMActivity offline = next(bank, OfflineCMActivity.class);
        assertEquals("￥2,000", ((TextView) offline.findViewById(R.id.confirm_money)).getText().toString());
        ((EditText) offline.findViewById(R.id.pay_name)).setText("王五");
        ((EditText) offline.findViewById(R.id.pay_phone)).setText("13900000701");
        offline.findViewById(R.id.commit).performClick();
        // The complete view shows once the server has recorded the offline payment.
        waitUntil(() -> offline.findViewById(R.id.complete).getVisibility() == View.VISIBLE);
        offline.findViewById(R.id.pay_complete).performClick();
        waitUntil(offline::isFinishing);

        Intent i = new Intent(RuntimeEnvironment.getApplication(), ConfirmMoneyInfoActivity.class);
        i.putExtra("gn", gn);
        ConfirmMoneyInfoActivity info = Robolectric.buildActivity(ConfirmMoneyInfoActivity.class, i).setup().get();
        // The deposit info screen reports the offline way, while is_join below stays 0.
        waitUntil(() -> ((TextView) info.findViewById(R.id.pay_way)).getText().toString().equals("线下支付"));
        assertEquals(0, goods(token, gn).get("is_join").getAsInt());

        // the deposit records list the paid deposits only
        server.payDeposit(token, "G2010");
        click(info, R.id.view_confirm_money_record);
        SimpleTitleListActivity deposits = next(info, SimpleTitleListActivity.class);
        waitUntil(() -> BrowseTest.rows(deposits.findViewById(R.id.list)) == 1);

        // without a network the sign-up says so and takes its overlay down
        PayActivity away = openPay(gn, 2000);
        // offline() cuts the network before the attempt, so the request fails.
        offline();
        payWith(away, R.id.zfb);
        waitUntil(() -> "网络繁忙,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The paying overlay is taken down after the failure too.
        assertEquals(View.GONE, away.findViewById(R.id.paying).getVisibility());
    }

    @Test
    public void priorityRightIsAppliedForWithAnUploadedPicture() {
        String token = loginAs("13900000702");
        String gn = "G1001";   // G1002 is ended by AuctionHallTest
        PayActivity pay = openPay(gn, 5000);
        // isFirst opens the priority-right form for the goods.
        click(pay, R.id.isFirst);
        ApplyToBeFirstActivity apply = next(pay, ApplyToBeFirstActivity.class);

        ((EditText) apply.findViewById(R.id.real_name)).setText("王五");
        apply.findViewById(R.id.commit).performClick();
        // Without a picture the form is refused with a toast before anything is sent.
        assertEquals("请选择至少一张图片", ShadowToast.getTextOfLatestToast());
        GridView grid = (GridView) apply.findViewById(R.id.gridView);
        // Position 0 of the grid adds a picture through the picker.
        grid.performItemClick(null, 0, 0);
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("paper.png"))));
        apply.findViewById(R.id.commit).performClick();
        waitUntil(apply::isFinishing);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        // The server now marks the user as having applied for the priority right.
        assertEquals(1, goods(token, gn).get("is_first").getAsInt());
    }
}
