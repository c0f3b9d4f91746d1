// Stand-in for hongyang's baseAdapter (com.zhy:base-rvadapter): the load-more footer wrapper.
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Shows the inner adapter's rows followed by one load-more row inflated from the layout set with
 * setLoadMoreView. Each time that row is bound (scrolled into view) the listener is called. A
 * layout id of 0 removes the row, and with it further requests.
 */
public class LoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LOAD_MORE = 222222;

    private final RecyclerView.Adapter inner;
    private int loadMoreLayoutId;
    private OnLoadMoreListener listener;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.inner = adapter;
    }

    public LoadMoreWrapper setLoadMoreView(int layoutId) {
        this.loadMoreLayoutId = layoutId;
        return this;
    }

    public LoadMoreWrapper setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    private boolean isLoadMoreRow(int position) {
        return loadMoreLayoutId != 0 && position >= inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadMoreRow(position) ? TYPE_LOAD_MORE : inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(loadMoreLayoutId, parent, false);
            return new ViewHolder(view);
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isLoadMoreRow(position)) {
            if (listener != null) {
                listener.onLoadMoreRequested();
            }
            return;
        }
        inner.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (loadMoreLayoutId != 0 ? 1 : 0);
    }

    /**
     * The load-more row spans a whole grid line only; the library's wrapper also gives it full
     * span in a staggered grid.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        WrapperUtils.spanOwnRows(inner, recyclerView, position -> isLoadMoreRow(position) ? -1 : position);
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }
}
