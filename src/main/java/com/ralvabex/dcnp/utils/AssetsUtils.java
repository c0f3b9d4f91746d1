/*
 * Reads a whole asset file into a String through one buffer sized by available(), returning an
 * empty string if opening or reading throws.
 */
package com.ralvabex.dcnp.utils;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;

public class AssetsUtils {
    public static String read(Activity activity,String filePath) {
        String result = "";
        try {
            InputStream is = activity.getAssets().open(filePath);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // The bytes are decoded with the platform default charset.
            result = new String(buffer);

        } catch (IOException e) {

            e.printStackTrace();

        }
        return result;
    }
}
