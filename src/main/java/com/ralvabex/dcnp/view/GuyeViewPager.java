package com.ralvabex.dcnp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager over zoomable pictures. A pinch in a picture can hand the pager a pointer index it
 * no longer has; that touch is dropped instead of crashing.
 */
public class GuyeViewPager extends ViewPager {

    public GuyeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false on a bad pointer index leaves the gesture to the child, so the picture
        // keeps handling its pinch.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
