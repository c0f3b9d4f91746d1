// Stand-in for Umeng share (com.umeng.socialize): the picture of a share.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * A picture by URL or by drawable resource. The platform's send screen takes text only, so the
 * picture is not passed on.
 */
public class UMImage {
    public UMImage(Context context, String imageUrl) {
    }

    public UMImage(Context context, int imageResId) {
    }
}
