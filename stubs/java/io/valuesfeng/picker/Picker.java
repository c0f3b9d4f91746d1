// Stand-in for valuesfeng's picture picker (io.valuesfeng.picker): hands the choice to the platform's picker.
package io.valuesfeng.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import io.valuesfeng.picker.engine.GlideEngine;

import java.util.List;

/**
 * Starts the platform's image picker for result; a count above 1 lets the user choose several
 * images. The activity's onActivityResult then gets the chosen images, which
 * PicturePickerUtils.obtainResult reads. The platform picker can neither cap the number, preselect
 * the earlier choice nor offer the camera, so those settings go no further.
 */
public class Picker {
    private final Activity activity;
    private int count = 1;

    private Picker(Activity activity) {
        this.activity = activity;
    }

    public static Picker from(Activity activity) {
        return new Picker(activity);
    }

    public Picker resume(List<Uri> selected) {
        return this;
    }

    public Picker enableCamera(boolean enable) {
        return this;
    }

    public Picker count(int count) {
        this.count = count;
        return this;
    }

    public Picker setEngine(GlideEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (count > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
