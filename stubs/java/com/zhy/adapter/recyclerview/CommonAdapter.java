// Stand-in for hongyang's baseAdapter (com.zhy:base-rvadapter): a one-layout RecyclerView adapter.
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Inflates one layout per item of the caller's list (kept by reference) and binds it through
 * convert. The position given to convert is the row's position in the RecyclerView's adapter, so
 * it counts the header rows of any wrapper around this adapter.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    private final int layoutId;
    private final List<T> items;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.items = datas;
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, items.get(position), holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
