/*
 * Runs consignment from the main screen's send tab: the phone entry dials and closes, the online
 * form is refused without a goods name and then sent with two pictures, the result is found under
 * my consignments and sent again with a third picture. Results are checked on screen and by asking
 * the server's MyGoods/getAllMyGoods for the signed-in user. The second test hands the form a
 * picture result before it is started, then destroys it during the upload and idles until the
 * upload ends, passing if nothing throws. Row and click helpers come from BrowseTest, DepositTest
 * and AuctionHallTest.
 */
package com.ralvabex.dcnp;

import static com.ralvabex.dcnp.AuctionHallTest.text;
import static com.ralvabex.dcnp.BrowseTest.clickRow;
import static com.ralvabex.dcnp.BrowseTest.rows;
import static com.ralvabex.dcnp.DepositTest.click;
import static com.ralvabex.dcnp.DepositTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.ralvabex.dcnp.activity.MySendPayActivity;
import com.ralvabex.dcnp.activity.NewMainActivity;
import com.ralvabex.dcnp.activity.SendPayInfoActivity;
import com.ralvabex.dcnp.activity.SimpleTitleListActivity;
import com.ralvabex.dcnp.fragment.SendSuccessFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Job 13: consignment from the send tab of the main screen, refused without a name, followed in
 * my consignments and sent again after an edit.
 */
public class ConsignTest extends AppTestBase {

    /**
     * Sets the text directly, without key events.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void clickIn(NewMainActivity main, int id) {
        // Idling after the click lets the start of the next screen be recorded before next reads
        // it.
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goodsIsConsignedWithTwoPicturesFollowedAndSentAgain() {
        String token = loginAs("13900001301");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // Page 4 is the send tab holding the phone and online entries.
        main.select(4);
        shadowOf(Looper.getMainLooper()).idle();

        clickIn(main, R.id.send_phone);
        SendPayInfoActivity phone = next(main, SendPayInfoActivity.class);
        phone.findViewById(R.id.call).performClick();
        // The call button starts a dial intent, not a call.
        assertEquals(Intent.ACTION_DIAL, shadowOf(phone).getNextStartedActivity().getAction());
        phone.findViewById(R.id.cancel).performClick();
        assertTrue(phone.isFinishing());

        clickIn(main, R.id.send_online);
        SendPayInfoActivity send = next(main, SendPayInfoActivity.class);
        type(send, R.id.name_input, "王五");
        type(send, R.id.details, "一对，清中期");
        ((CheckBox) send.findViewById(R.id.read)).setChecked(true);
        ((GridView) send.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        Intent two = new Intent();
        // Two pictures come back as ClipData items, the shape a multi-select picker returns.
        two.setClipData(ClipData.newRawUri("", Uri.fromFile(DepositTest.picture("chair.png"))));
        two.getClipData().addItem(new ClipData.Item(Uri.fromFile(DepositTest.picture("seat.png"))));
        shadowOf(send).receiveResult(pick, Activity.RESULT_OK, two);
        click(send, R.id.confirm);
        // Name empty: the confirm is refused with a toast before any upload.
        assertEquals("请填写拍品名称", ShadowToast.getTextOfLatestToast());
        type(send, R.id.send_name, "黄花梨圈椅");
        click(send, R.id.confirm);
        // Success shows as the success fragment replacing the form in its container.
        waitUntil(() -> send.getSupportFragmentManager().findFragmentById(R.id.send_pay_cntt) instanceof SendSuccessFragment);
        send.findViewById(R.id.back).performClick();
        assertTrue(send.isFinishing());

        main.select(5);
        shadowOf(Looper.getMainLooper()).idle();
        clickIn(main, R.id.my_send_pay);
        SimpleTitleListActivity mine = next(main, SimpleTitleListActivity.class);
        View list = mine.findViewById(R.id.list);
        waitUntil(() -> rows(list) > 0);
        clickRow(list, 0, 0);
        MySendPayActivity item = next(mine, MySendPayActivity.class);
        assertEquals("黄花梨圈椅", text(item, R.id.good_name));
        assertEquals("待审核", text(item, R.id.status));
        // The first entry of the server's list is taken as this consignment.
        JsonObject row = server.call("MyGoods/getAllMyGoods", "token", token, "start", "0")
                .getAsJsonArray("model").get(0).getAsJsonObject();
        assertEquals(2, row.getAsJsonArray("img").size());
        // Both pictures were uploaded, so their urls point into the server's uploads folder.
        assertTrue(row.getAsJsonArray("img").get(0).getAsJsonObject().get("img_url").getAsString().contains("/Uploads/"));

        item.findViewById(R.id.edit).performClick();
        SendPayInfoActivity edit = next(item, SendPayInfoActivity.class);
        type(edit, R.id.send_name, "黄花梨圈椅一对");
        // a third picture joins the two sent before
        ((GridView) edit.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(DepositTest.picture("back.png"))));
        edit.findViewById(R.id.confirm).performClick();
        waitUntil(edit::isFinishing);
        JsonObject sent = server.call("MyGoods/getAllMyGoods", "token", token, "start", "0")
                .getAsJsonArray("model").get(0).getAsJsonObject();
        assertEquals("黄花梨圈椅一对", sent.get("goods_name").getAsString());
        // Three pictures: the two kept from the first send and the new one.
        assertEquals(3, sent.getAsJsonArray("img").size());
    }

    /**
     * A picture picked while the screen was away comes back before its form is built; leaving
     * during the upload is quiet.
     */
    @Test
    public void pictureBackBeforeTheFormIsKeptAndLeavingDuringTheUploadIsQuiet() throws Exception {
        loginAs("13900001302");
        // Only create() runs, so the form is not yet built when the picture result arrives.
        ActivityController<SendPayInfoActivity> controller = Robolectric.buildActivity(SendPayInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendPayInfoActivity.class).putExtra("flag", 0)).create();
        // onActivityResult is called by reflection as the system would on return from the picker.
        ReflectionHelpers.callInstanceMethod(controller.get(), "onActivityResult",
                ClassParameter.from(int.class, 0x123), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().setData(Uri.fromFile(DepositTest.picture("lamp.png")))));
        // The remaining lifecycle builds the form, which must still show the picture handed in
        // early.
        SendPayInfoActivity send = controller.start().postCreate(null).resume().visible().get();
        // the picture and the add cell
        assertEquals(2, ((GridView) send.findViewById(R.id.gridView)).getAdapter().getCount());

        type(send, R.id.send_name, "铜台灯");
        ((CheckBox) send.findViewById(R.id.read)).setChecked(true);
        click(send, R.id.confirm);
        // The screen is destroyed while its upload is still running.
        controller.pause().stop().destroy();
        for (int i = 0; i < 4; i++) {   // the upload starts, then ends
            // Sleeping and idling lets the upload finish and post its callbacks to a destroyed
            // screen; the test passes if they throw nothing.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
