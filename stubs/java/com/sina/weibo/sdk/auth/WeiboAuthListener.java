// Stand-in for the Weibo SDK (com.sina.weibo.sdk): hears how a Weibo sign-in ended.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {
    /**
     * values holds "access_token" and "uid".
     */
    void onComplete(Bundle values);

    void onWeiboException(WeiboException e);

    void onCancel();
}
