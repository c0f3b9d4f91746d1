// Stand-in for Umeng share (com.umeng.socialize): the share board.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * open() shows the listed platforms. The one the user picks gets the title, text and link through
 * the platform's send screen (ACTION_SEND), and the listeners hear onResult with that platform.
 * Closing the board shares nothing and tells no one.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    private String text = "";
    private String title = "";
    private String targetUrl;
    private UMShareListener[] listeners = new UMShareListener[0];

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.platforms = list;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        this.targetUrl = url;
        return this;
    }

    /**
     * The image is dropped, unlike Umeng, which attaches it to the share.
     */
    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setListenerList(UMShareListener... listeners) {
        this.listeners = listeners;
        return this;
    }

    public void open() {
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = platforms[i].toString();
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(platforms[which]);
                    }
                })
                .show();
    }

    private void share(SHARE_MEDIA platform) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, targetUrl == null ? text : text + "\n" + targetUrl);
        activity.startActivity(Intent.createChooser(send, platform.toString()));
        // Listeners hear onResult as soon as the chooser opens, whether or not anything is sent.
        // Umeng reports the platform's real outcome, and onError and onCancel never fire here.
        for (UMShareListener listener : listeners) {
            listener.onResult(platform);
        }
    }
}
