// Stand-in for hongyang's baseAdapter (com.zhy:base-rvadapter): grid span helper of the wrappers.
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Lets a wrapper's own rows (headers, load-more) take a whole grid line, asking the inner
 * adapter's lookup for the other rows.
 */
class WrapperUtils {
    interface OwnRow {
        /** The inner position of an inner row, or -1 for a row of the wrapper itself. */
        int innerPosition(int position);
    }

    static void spanOwnRows(RecyclerView.Adapter<?> inner, RecyclerView recyclerView, final OwnRow rows) {
        inner.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) lm;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int inner = rows.innerPosition(position);
                    return inner < 0 ? grid.getSpanCount() : old.getSpanSize(inner);
                }
            });
        }
    }
}
