package com.ralvabex.dcnp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.ralvabex.dcnp.activity.GuideActivity;
import com.ralvabex.dcnp.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void guideShowsFourPagesAndStartOpensMainScreen() {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        GuideActivity guide = controller.get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());

        pager.setCurrentItem(3, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View start = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.view.View btn = pager.getChildAt(i).findViewById(R.id.guide_btn);
            if (btn != null && btn.hasOnClickListeners()) {
                start = btn;
            }
        }
        start.performClick();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, guide.isFinishing());
    }
}
