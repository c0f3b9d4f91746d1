/*
 * Presses the share button on the main screen and picks the first entry of its dialog. It then
 * checks the chooser intent and the success toast.
 */
package com.ralvabex.dcnp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvabex.dcnp.activity.NewMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 15: sharing from the main screen's title bar.
 */
public class ShareTest extends AppTestBase {

    @Test
    public void shareSendsTheLinkAndReportsTheResult() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.findViewById(R.id.main_share).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the plain send intent, whose text is the slogan followed by the share
        // link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("示例平台，让资产交易更便捷！\n" + com.ralvabex.dcnp.info.WebURL.SHARE_BASE_URL,
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("微信分享成功", ShadowToast.getTextOfLatestToast());
    }
}
