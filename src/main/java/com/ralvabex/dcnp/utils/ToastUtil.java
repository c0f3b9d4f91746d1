package com.ralvabex.dcnp.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short and long toasts; call on the main thread.
 */
public class ToastUtil {

    /**
     * LENGTH_SHORT lasts about 2 seconds, LENGTH_LONG about 3.5.
     */
    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
