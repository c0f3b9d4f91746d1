/*
 * Adds a fixed gap below every RecyclerView item, and a left gap on some items. Dropping the left
 * gap on one column of a two-column grid keeps that column flush with the edge. The is_cate flag
 * selects which positions lose the left gap.
 */
package com.ralvabex.dcnp.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean is_cate = false;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public SpaceItemDecoration(int space, boolean misCate) {
        this.space = space;
        is_cate = misCate;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.left = space;
        outRect.bottom = space;
        // With is_cate, even positions (0, 2, 4) get no left gap. Otherwise position 0 and the odd
        // positions lose it, so with space 10, position 2 gets left 10 and bottom 10.
        if (is_cate) {
            if (parent.getChildLayoutPosition(view) % 2 == 0 || parent.getChildLayoutPosition(view) == 0) {
                outRect.left = 0;
            }
        } else {
            if (parent.getChildLayoutPosition(view) % 2 == 1 || parent.getChildLayoutPosition(view) == 0) {
                outRect.left = 0;
            }
        }
    }

}
