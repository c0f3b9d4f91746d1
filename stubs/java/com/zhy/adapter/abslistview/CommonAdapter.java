// Stand-in for hongyang's baseAdapter (com.zhy:base-adapter): a one-layout ListView/GridView adapter.
package com.zhy.adapter.abslistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Inflates one layout per item of the caller's list, reusing recycled rows, and binds it through
 * convert with the item's index in that list.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private final Context ctx;
    private final int layoutId;
    private final List<T> items;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.ctx = context;
        this.layoutId = layoutId;
        this.items = datas;
    }

    protected abstract void convert(ViewHolder viewHolder, T item, int position);

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = convertView == null
                ? new ViewHolder(LayoutInflater.from(ctx).inflate(layoutId, parent, false))
                : (ViewHolder) convertView.getTag();
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
