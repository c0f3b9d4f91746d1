/*
 * Runs the account screens of a signed-in user against the test server: personal info, person and
 * company verification, and the receiving address with a city picked on its own screen. Each test
 * signs in with its own phone number, so accounts kept on the server do not collide. openAddInfo
 * is the shared entry: it reaches the verification screen through a click on personal info instead
 * of starting it directly. Results are checked on the screens, in toasts, in the application's
 * verified flag and, offline, in what the app still shows.
 */
package com.ralvabex.dcnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ralvabex.dcnp.activity.AddInfoActivity;
import com.ralvabex.dcnp.activity.PersonInfoActivity;
import com.ralvabex.dcnp.activity.SelectCityActivity;
import com.ralvabex.dcnp.fragment.AddPersonInfoFragment;
import com.ralvabex.dcnp.fragment.AddQYInfoFragment;
import com.ralvabex.dcnp.fragment.EditeReceiveInfoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 12: personal info, person and company verification, the receiving address and its city.
 */
public class AccountInfoTest extends AppTestBase {

    /**
     * One identity number typed by both verification tests and read back from the personal info
     * screen.
     */
    static final String ID = "11010519491231002X";

    /** Logs in unverified and opens verification from the personal info screen. */
    static ActivityController<AddInfoActivity> openAddInfo(String phone) {
        // loginAs marks the user verified, so the next line turns the flag off again; only then
        // does personal info show the to_authen entry this method clicks.
        loginAs(phone);
        ((DCNPApplication) RuntimeEnvironment.getApplication()).setIsAuthon(false);
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // Clicking to_authen records the start request; the main looper is idled next so that any
        // posted part of the click runs first.
        info.findViewById(R.id.to_authen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the queue, and the verification screen is
        // then built from that same intent so that it receives its extras.
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(AddInfoActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AddInfoActivity.class, next).setup();
    }

    /**
     * Returns the root view of the first fragment of the given type, or fails with the type's
     * name; the view is that of the fragment's current instance, so call it again after a
     * recreate.
     */
    static View page(AddInfoActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getName());
    }

    static TextView text(View root, int id) {
        return (TextView) root.findViewById(id);
    }

    @Test
    public void personVerificationSubmitsAndPersonalInfoShowsIt() {
        ActivityController<AddInfoActivity> controller = openAddInfo("13900001201");
        View p = page(controller.get(), AddPersonInfoFragment.class);
        // The page fills tel_num2 with the signed-in phone once it has loaded; typing before then
        // could be overwritten by that load.
        waitUntil(() -> text(p, R.id.tel_num2).getText().toString().equals("13900001201"));
        text(p, R.id.name).setText("王五");
        text(p, R.id.id_num).setText(ID);
        text(p, R.id.address).setText("北京市东城区1号");
        p.findViewById(R.id.addPerson).performClick();
        // the screen is left before the answer comes, which still counts
        controller.pause().stop().destroy();
        // The success toast and the verified flag must still arrive although the screen was
        // destroyed right after submitting.
        waitUntil(() -> "实名认证成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((DCNPApplication) RuntimeEnvironment.getApplication()).getIsAutho());

        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // A fresh personal info screen loads the verified data; the id field is waited for, and
        // the name is checked once that load has come back.
        waitUntil(() -> text(info.getWindow().getDecorView(), R.id.idNum).getText().toString().equals(ID));
        assertEquals("王五", text(info.getWindow().getDecorView(), R.id.person_name).getText().toString());

        // without a network the verified page still shows, with what the app knows
        offline();
        PersonInfoActivity away = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // offline() clears the active network, so this screen must decide from what the app
        // already knows: authen shown, the verification entry hidden.
        waitUntil(() -> away.findViewById(R.id.authen).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, away.findViewById(R.id.to_authen).getVisibility());
    }

    @Test
    public void companyVerificationSubmits() {
        AddInfoActivity add = openAddInfo("13900001202").get();
        View q = page(add, AddQYInfoFragment.class);
        waitUntil(() -> text(q, R.id.tel_num2).getText().toString().equals("13900001202"));
        text(q, R.id.company_name).setText("示例公司");
        text(q, R.id.law_man).setText("赵六");
        text(q, R.id.id_num).setText(ID);
        text(q, R.id.address).setText("北京市东城区2号");
        q.findViewById(R.id.addQY).performClick();
        // A successful company submission closes the verification screen, which is the signal
        // waited for here before checking the flag.
        waitUntil(add::isFinishing);
        assertTrue(((DCNPApplication) RuntimeEnvironment.getApplication()).getIsAutho());
    }

    @Test
    public void receivingAddressWithPickedCityIsSavedAndShown() {
        ActivityController<AddInfoActivity> controller = openAddInfo("13900001203");
        controller.recreate();   // turned: the pages come back from the saved state
        AddInfoActivity add = controller.get();
        // After the recreate the person page is looked up again, and its receiving-address button
        // replaces it with the edit page; the idle lets that change take effect.
        page(add, AddPersonInfoFragment.class).findViewById(R.id.edit_receive_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View e = page(add, EditeReceiveInfoFragment.class);

        e.findViewById(R.id.city).performClick();
        // The city field starts SelectCityActivity for a result; that intent is taken off the
        // queue, then used both to build the picker and to return its answer.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(city.isFinishing());
        // Hands the picker's result intent back to the verification screen as the answer to the
        // request in pick, as the system would after the picker closes.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        assertEquals("北京市北京市东城区", text(e, R.id.city).getText().toString());

        text(e, R.id.re_name).setText("钱七");
        text(e, R.id.re_phone).setText("13900001299");
        text(e, R.id.re_address).setText("王府井1号");
        e.findViewById(R.id.save).performClick();
        View p = page(add, AddPersonInfoFragment.class);
        waitUntil(() -> text(p, R.id.receive_name).getText().toString().equals("钱七"));
        // The saved address shown on the person page is the picked city text followed directly by
        // the street typed here.
        assertEquals("北京市北京市东城区王府井1号", text(p, R.id.receive_address).getText().toString());
    }
}
