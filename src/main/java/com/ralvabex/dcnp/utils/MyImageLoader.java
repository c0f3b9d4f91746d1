/*
 * Plugs Glide into the banner library, so each banner picture is loaded into its ImageView by
 * Glide.
 */
package com.ralvabex.dcnp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner's pictures with Glide.
 */
public class MyImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide picks the loader from the runtime type of path.
        Glide.with(context).load(path).into(imageView);
    }
}
