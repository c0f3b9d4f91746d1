/*
 * Reports zero items, so a list using it draws no rows.
 */
package com.ralvabex.dcnp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * An empty list adapter, set on a list until its data arrives.
 */
public class MyViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass wrapped around a bare View.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // With a count of zero, the list never asks this adapter to create or bind a holder.
        return 0;
    }
}
