/*
 * Walks the first-run guide to its last page, presses its start button and follows the started
 * intent to the main screen. It then clicks the main screen's bottom row to reach each page.
 */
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

        // Jumps straight to the last page without scrolling. Idling the main looper lets the pager
        // lay out its pages.
        pager.setCurrentItem(3, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View start = null;
        // The pager may hold several pages as children, so the start button is taken as the
        // guide_btn that has a click listener. A later match replaces an earlier one.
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

        // The main screen shows the home page and reaches every page from its bottom row.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        assertEquals(true, main.findViewById(R.id.index_tab) != null);
        android.widget.LinearLayout tabs = (android.widget.LinearLayout) main.findViewById(R.id.main_tabs);
        tabs.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(true, main.findViewById(R.id.cate_banner) != null);
        ViewPager pages = (ViewPager) main.findViewById(R.id.main_pager);
        // Tabs 2 to 5 turn the pager to items 0 to 3. For example, clicking tab 4 must leave item
        // 2 current.
        for (int i = 2; i < 6; i++) {
            tabs.getChildAt(i).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(i - 2, pages.getCurrentItem());
        }
    }
}
