/*
 * Runs a swipeable first-run guide of four full-screen pages, each matched by a dot indicator.
 * initView finds the pager and the dots, creates the adapter over the page list, and hooks page
 * changes to setPageSelected. initData then inflates the pages into that list and attaches the
 * adapter, so onCreate has to call the two in this order. The last page carries a pulsing start
 * button that opens NewMainActivity and closes the guide.
 */
package com.ralvabex.dcnp.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ralvabex.dcnp.R;
import com.ralvabex.dcnp.adapter.ViewPagerAdapter;
import com.ralvabex.dcnp.utils.Image;

import java.util.ArrayList;

public class GuideActivity extends AppCompatActivity {

    /**
     * Page views in display order, filled by initData.
     */
    private ArrayList<View> views;

    /**
     * One dot per page; the size has to match the page count initData builds, which is three
     * pictures plus the closing page.
     */
    private View[] circles = new View[4];

    private ViewPager viewPager;

    private ViewPagerAdapter vpAdapter;

    /**
     * Backgrounds for the pages before the last one; the closing page loads its own image.
     */
    private static final int[] pics = {R.drawable.guide_1st,
            R.drawable.guide_2nd,
            R.drawable.guide_3rd};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        initView();
        initData();
    }

    private void initView() {
        views = new ArrayList<>();

        viewPager = (ViewPager) findViewById(R.id.viewPager);

        circles[0] = findViewById(R.id.circle1);
        circles[1] = findViewById(R.id.circle2);
        circles[2] = findViewById(R.id.circle3);
        circles[3] = findViewById(R.id.circle4);

        vpAdapter = new ViewPagerAdapter(views);


        // onPageScrolled also updates the dots. Its position is the page at the left edge, so a
        // forward drag keeps the current dot until the next page settles, while a backward drag
        // switches the dot at once.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                setPageSelected(position);
            }

            @Override
            public void onPageSelected(int position) {
                setPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Highlights the dot at pos and clears the others; a pos outside 0..3 clears all four.
     */
    private void setPageSelected(int pos) {
        for (int i = 0; i < 4; i++) {
            if (i != pos) {
                circles[i].setBackgroundResource(R.drawable.unselected_circle);
            } else {
                circles[i].setBackgroundResource(R.drawable.selected_circle);
            }
        }
    }

    private void initData() {
        // The <= adds one extra pass, i == pics.length, which builds the closing page, so three
        // pictures give four pages for four dots.
        for (int i = 0; i <= pics.length; i++) {
            if (i == pics.length) {

                View view = LayoutInflater.from(this).inflate(R.layout.last_guide_page, null);

                ImageView bg = view.findViewById(R.id.bg);
                ImageView ib = view.findViewById(R.id.guide_btn);

                ib.setImageBitmap(Image.readBitMap(this, R.drawable.start_btn));
                bg.setImageBitmap(Image.readBitMap(this, R.drawable.guide_4th));

                // Scales the button from 1 to 1.2 on both axes and back again, endlessly; the 1000
                // ms duration applies to each direction.
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(ib, "scaleX", 1f, 1.2f);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(ib, "scaleY", 1f, 1.2f);
                animator1.setRepeatCount(ObjectAnimator.INFINITE);
                animator1.setRepeatMode(ObjectAnimator.REVERSE);
                animator2.setRepeatCount(ObjectAnimator.INFINITE);
                animator2.setRepeatMode(ObjectAnimator.REVERSE);

                AnimatorSet set = new AnimatorSet();
                set.play(animator1).with(animator2);
                set.setDuration(1000).start();

                // Opens the main screen and finishes the guide, so back does not return to it; the
                // pulse stops with it.
                ib.setOnClickListener(v -> {
                    set.cancel();
                    Intent intent = new Intent(this, NewMainActivity.class);
                    startActivity(intent);
                    finish();
                });

                views.add(view);

            } else {
                // Picture pages reuse the closing page's layout and set only its bg image; its
                // guide_btn is left as the layout declares it.
                View view = LayoutInflater.from(this).inflate(R.layout.last_guide_page, null);
                ImageView iv = view.findViewById(R.id.bg);
                iv.setImageBitmap(Image.readBitMap(this, pics[i]));
                views.add(view);
            }
        }

        // Attached last, after initData has filled the list that was handed to the adapter in
        // initView.
        viewPager.setAdapter(vpAdapter);

    }
}
