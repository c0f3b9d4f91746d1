// Stand-in for youth banner 1.x (com.youth.banner): draws one banner image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Draws the image given to Banner.setImages (path) into the banner's ImageView.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
