package com.ralvabex.dcnp.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files behind picked pictures.
 */
public class FileUtils {

    /**
     * Resolves a file:// or content:// address to a readable file. A content address without a
     * file path is copied into the cache. Throws IllegalArgumentException when the address leads
     * to no file.
     */
    public static File uri2File(Uri uri, Context context) {
        File file = null;
        if ("file".equals(uri.getScheme())) {
            file = new File(uri.getPath());
        } else if ("content".equals(uri.getScheme())) {
            String path = null;
            // A null cursor, no row or a null path falls through to copying the content.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                // the provider has no file path column: the content is copied below
            }
            file = path != null ? new File(path) : copyToCache(uri, context);
        }
        // Other schemes leave file null and throw, as do directories and missing paths.
        if (file == null || !file.isFile()) {
            throw new IllegalArgumentException("no file for " + uri);
        }
        return file;
    }

    private static File copyToCache(Uri uri, Context context) {
        // Named by the address's last segment, so two picks with the same last segment share one
        // cache file and the later overwrites the earlier.
        File file = new File(context.getCacheDir(), uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream or a read error returns null, which makes uri2File throw.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
