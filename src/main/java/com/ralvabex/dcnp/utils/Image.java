/*
 * Decodes an app resource into a Bitmap with 16-bit pixels. It returns null when closing the
 * stream fails.
 */
package com.ralvabex.dcnp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Image {

    /**
     * Decodes a bitmap resource with RGB_565 to keep the memory small.
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel instead of four and drops alpha.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        try (InputStream is = context.getResources().openRawResource(resId)) {
            return BitmapFactory.decodeStream(is, null, opt);
        } catch (IOException e) {
            return null;
        }
    }
}
