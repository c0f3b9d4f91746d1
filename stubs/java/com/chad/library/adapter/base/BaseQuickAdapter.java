// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a RecyclerView adapter with header, item clicks and load-more.
package com.chad.library.adapter.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Inflates one layout per item of its data list (the caller's list, kept by reference) and binds
 * it through convert. Header views sit together in one row at position 0, apart from the data, so
 * click positions are data indexes. With a load-more listener set and enabled, a footer row
 * follows the data; when it is bound the listener is asked for more, once, until
 * loadMoreComplete. loadMoreEnd removes the footer until setEnableLoadMore(true). After
 * loadMoreFail the footer asks nothing until it is tapped.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_HEADER = 273;
    private static final int TYPE_LOAD_MORE = 546;

    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout;
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnabled;
    private boolean loading;
    private boolean loadEnd;
    private boolean loadFailed;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        this.loadMoreEnabled = true;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        loading = false;
        loadEnd = false;
        loadFailed = false;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        loading = false;
        loadFailed = false;
        notifyDataSetChanged();
    }

    public void loadMoreFail() {
        loading = false;
        loadFailed = true;
        notifyDataSetChanged();
    }

    /**
     * The footer row goes away here and does not come back until setEnableLoadMore(true). The
     * library's loadMoreEnd() instead keeps a footer row showing an end-of-list view, unless it is
     * asked to hide it.
     */
    public void loadMoreEnd() {
        loading = false;
        loadEnd = true;
        notifyDataSetChanged();
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Every row is redrawn after an append. The library notifies only the inserted range.
     */
    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerLayout == null ? 0 : 1;
    }

    private boolean hasLoadMoreRow() {
        return loadMoreListener != null && loadMoreEnabled && !loadEnd && !data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return headerCount() + data.size() + (hasLoadMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        return position - headerCount() < data.size() ? 0 : TYPE_LOAD_MORE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (headerLayout.getParent() != null) {
                ((ViewGroup) headerLayout.getParent()).removeView(headerLayout);
            }
            return (K) new BaseViewHolder(headerLayout);
        }
        if (viewType == TYPE_LOAD_MORE) {
            // The footer is a plain TextView with fixed text. The library uses its replaceable
            // LoadMoreView layout, which shows a progress spinner while loading and has its own
            // views for failure and end.
            TextView footer = new TextView(parent.getContext());
            footer.setText("正在加载...");
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, 30, 0, 30);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new BaseViewHolder(footer);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        final K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition() - headerCount();
                if (onItemClickListener != null && position >= 0) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == 0) {
            convert(holder, data.get(position - headerCount()));
        } else if (type == TYPE_LOAD_MORE && loadFailed) {
            ((TextView) holder.itemView).setText("加载失败，点击重试");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFailed = false;
                    notifyDataSetChanged();
                }
            });
        } else if (type == TYPE_LOAD_MORE && !loading) {
            ((TextView) holder.itemView).setText("正在加载...");
            holder.itemView.setOnClickListener(null);
            loading = true;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        RecyclerView.LayoutManager lm = view.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) lm;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == 0 ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
