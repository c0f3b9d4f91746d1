/*
 * Changes the WebView's vertical scroll position by a pixel at the start or end of a touch when it
 * sits at the top, then passes every event on to normal WebView handling.
 */
package com.ralvabex.dcnp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class Web4Scroll extends WebView{

    public Web4Scroll(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN :
                // At or above the top, a down event moves the content to y = 1.
                if (getScrollY() <= 0) {
                    scrollTo(0, 1);
                }
                break;
            case MotionEvent.ACTION_UP :
                // Only an exact 0 triggers this; a view left at y = 1 by the down step is not
                // moved.
                if (getScrollY() == 0) {
                    scrollTo(0, -1);
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
