/*
 * Feeds a grid of chosen picture URIs, loaded with Glide, plus a trailing add-picture cell while
 * fewer than nine are chosen. getCount and getView use the same uris.size() < 9 test, so the extra
 * cell is always the last position.
 */
package com.ralvabex.dcnp.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralvabex.dcnp.R;

import java.util.List;

public class ImageAdapter extends BaseAdapter {

    Context mContext;
    List<Uri> uris;
    public ImageAdapter(Context context, List<Uri> uris) {
        this.mContext = context;
        this.uris = uris;
        mInflater = LayoutInflater.from(context);
   }

    /**
     * Only swaps the list; the grid shows the change after notifyDataSetChanged.
     */
    public void setUris(List<Uri> uris) {
        this.uris = uris;
    }

    // one extra slot for the "add picture" button while fewer than 9 images are chosen
    @Override
    public int getCount() {
     int c=uris.size();
        if(c<9)
            c++;
        return c;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
    LayoutInflater mInflater ;
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled cell carries its holder as the tag, so findViewById runs once per cell view.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.grid_item_img, null);
            holder.img = view.findViewById(R.id.grid_item_img);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // e.g. with 3 URIs getCount is 4 and position 3 gets the add icon; with 9 there is no
        // extra cell and every position loads a URI.
        if (uris.size() < 9 && i == uris.size()) {
            Glide.with(mContext).load(R.mipmap.add_pic).into(holder.img);
        } else {

            Glide.with(mContext).load(uris.get(i)).into(holder.img);

        }
        return view;
    }
    public class ViewHolder {
        public ImageView img;
    }


}
