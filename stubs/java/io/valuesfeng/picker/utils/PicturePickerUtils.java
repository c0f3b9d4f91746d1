// Stand-in for valuesfeng's picture picker (io.valuesfeng.picker): reads the picker's result.
package io.valuesfeng.picker.utils;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class PicturePickerUtils {
    /**
     * The chosen images of a picker result: its clip data when several were chosen, else its
     * data Uri.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
