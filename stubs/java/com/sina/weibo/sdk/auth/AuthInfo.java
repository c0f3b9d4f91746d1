// Stand-in for the Weibo SDK (com.sina.weibo.sdk): the app's Weibo key, callback page and scope.
package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * Only the real sign-in reads these; the stand-in needs none of them.
 */
public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
