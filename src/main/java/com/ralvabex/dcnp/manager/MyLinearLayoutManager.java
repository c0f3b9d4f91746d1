package com.ralvabex.dcnp.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The linear layout manager of the app's lists.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Vertical and not reversed, the defaults of this constructor.
     */
    public MyLinearLayoutManager(Context context) {
        super(context);
    }
}
