/*
 * A text button that switches between a grey unselected look and an orange selected look each time
 * a touch is released, and keeps its own selected flag for isSelected to report.
 */
package com.ralvabex.dcnp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ralvabex.dcnp.R;

/**
 * <p>可选择的按钮</p>
 */

public class SelectButton extends TextView {

    public SelectButton(Context context) {
        super(context);
        init(context,null);
    }

    public SelectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    /**
     * The toggle state that touches flip and isSelected returns; View's own selected state is
     * never changed.
     */
    private boolean isSelected=false;

    /**
     * Padding is in pixels. Clickable makes super.onTouchEvent consume ACTION_DOWN, which lets the
     * later ACTION_UP reach this view.
     */
    void init(Context context,AttributeSet attrs){
        this.setBackgroundResource(R.drawable.slide_white_raduis);
        this.setTextColor(getResources().getColor(R.color.gray));
        this.setFocusableInTouchMode(false);
        this.setGravity(Gravity.CENTER);
        this.setPadding(10,15,10,15);
        this.setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Toggles on every release, including one after the finger slid off the view. The toggle
        // runs before super, so a click listener already sees the new state.
        if (event.getAction()==MotionEvent.ACTION_UP){
            isSelected=!isSelected;
            setChecked(isSelected);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Changes only the look; the isSelected flag is flipped only by a touch release.
     */
    public void setChecked(boolean checked){
        if (checked){
            this.setBackgroundResource(R.drawable.slide_orange_raduis);
            this.setTextColor(getResources().getColor(R.color.orange));
        }else{
            this.setBackgroundResource(R.drawable.slide_white_raduis);
            this.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * Reports the touch flag instead of View's own selected state.
     */
    @Override
    public boolean isSelected() {
        return isSelected;
    }
}
