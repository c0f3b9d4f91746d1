// Stand-in for hongyang's baseAdapter (com.zhy:base-rvadapter): the header wrapper.
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the added header views, in the order added, before the inner adapter's rows. With no
 * header it passes the inner rows through unchanged.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER_BASE = 100000;

    private final RecyclerView.Adapter inner;
    private final List<View> headerViews = new ArrayList<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        this.inner = adapter;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
    }

    private boolean isHeaderRow(int position) {
        return position < headerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderRow(position)) {
            return TYPE_HEADER_BASE + position;
        }
        return inner.getItemViewType(position - headerViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int header = viewType - TYPE_HEADER_BASE;
        if (header >= 0 && header < headerViews.size()) {
            View view = headerViews.get(header);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(view);
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isHeaderRow(position)) {
            inner.onBindViewHolder(holder, position - headerViews.size());
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + inner.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only a GridLayoutManager gives the header rows a whole line here. The library's wrapper
        // also gives headers and footers the full span in a staggered grid when they attach to the
        // window.
        WrapperUtils.spanOwnRows(inner, recyclerView,
                position -> isHeaderRow(position) ? -1 : position - headerViews.size());
    }
}
