/*
 * Opens the Umeng share panel limited to WeChat, WeChat Moments, Weibo, QQ and Qzone, with the
 * given title and text, and reports each outcome in a toast on the passed Activity. The three
 * overloads differ in what they attach. The first sets only text and title. The other two also set
 * a target URL and an image, which UMImage builds from a String in one and from an int in the
 * other. Success, failure and cancel each show a short toast. The two image overloads also print
 * the error's stack trace.
 */
package com.ralvabex.dcnp.utils;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareUtils {
    public static void share(final String title, final String text, String url, final Activity context){
        // Only these five platforms are offered in the panel.
        SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]
                {
                        SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE
                };
        // The listener is set before open(), so the callbacks fire for the share the user starts
        // from this panel.
        new ShareAction(context).setDisplayList(displaylist )
                .withText( text)
                .withTitle(title)
                .setListenerList(new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // The toast puts the platform's string form in front of the success text.
                        Toast.makeText(context,share_media+"分享成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Failure shows only a generic toast, without the error detail.
                        Toast.makeText(context,"分享失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(context,"分享取消",Toast.LENGTH_SHORT).show();
                    }
                }).open();
    }

    /**
     * Overload whose image is passed to UMImage as a String.
     */
    public static void share(final String title, final String text, String url, String img,final Activity context){
        SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]
                {
                        SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE
                };
        new ShareAction(context).setDisplayList(displaylist )
                .withText( text)
                .withTitle(title)
                .withTargetUrl(url)
                .withMedia(new UMImage(context,img))
                .setListenerList(new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(context,share_media+"分享成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // The stack trace is printed before the generic toast.
                        throwable.printStackTrace();
                        Toast.makeText(context,"分享失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(context,"分享取消",Toast.LENGTH_SHORT).show();
                    }
                }).open();
    }

    /**
     * Overload whose image is passed to UMImage as an int.
     */
    public static void share(final String title, final String text, String url, int img,final Activity context){
        SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]
                {
                        SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE
                };
        new ShareAction(context).setDisplayList(displaylist )
                .withText( text)
                .withTitle(title)
                .withTargetUrl(url)
                .withMedia(new UMImage(context,img))
                .setListenerList(new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(context,share_media+"分享成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(context,"分享失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(context,"分享取消",Toast.LENGTH_SHORT).show();
                    }
                }).open();
    }

}
