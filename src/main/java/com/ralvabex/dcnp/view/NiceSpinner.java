package com.ralvabex.dcnp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A text that shows the picked entry of a list; a click opens the list under it, and picking an
 * entry shows it and reports its position. The entries come from setAdapter, attachDataSource or
 * android:entries. A click listener set by the caller replaces the list.
 */
public class NiceSpinner extends TextView {

    private final ListPopupWindow popup;
    private ListAdapter adapter;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        // A pick shows the entry and closes the list before the listener is told, so the listener
        // sees the new text.
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popup.dismiss();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(parent, view, position, id);
            }
        });
        // android:entries is read only here. With no entries there is no adapter, and a click
        // opens nothing until setAdapter is called.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        // The TypedArray is recycled as soon as the one value is read.
        a.recycle();
        if (entries != null) {
            setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, entries));
        }
        // The list opens only when it has at least one entry. A caller's own setOnClickListener
        // replaces this listener.
        setOnClickListener(v -> {
            if (this.adapter != null && this.adapter.getCount() > 0) {
                popup.show();
            }
        });
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        popup.setAdapter(adapter);
        // Every new adapter shows entry 0 without telling the selection listener. An empty adapter
        // leaves the old text in place.
        setSelectedIndex(0);
    }

    public <T> void attachDataSource(List<T> data) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, data));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void setSelectedIndex(int position) {
        // A position past the end leaves the text as it is.
        if (adapter != null && position < adapter.getCount()) {
            setText(String.valueOf(adapter.getItem(position)));
        }
    }
}
