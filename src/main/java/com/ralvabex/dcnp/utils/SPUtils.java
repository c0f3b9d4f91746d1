package com.ralvabex.dcnp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences store. A missing string reads as "", because the values go into
 * request maps that must hold no null.
 */
public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(Context context) {
        // Application context, so a kept instance doesn't hold an activity.
        sp = context.getApplicationContext().getSharedPreferences("dcnp", Context.MODE_PRIVATE);
    }

    /**
     * The platform keeps one SharedPreferences per file name, so every instance reads the same
     * store.
     */
    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void put(String key, String value) {
        // apply() writes in the background; the new value reads back at once in this process.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
