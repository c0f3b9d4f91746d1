// Stand-in for the Weibo SDK (com.sina.weibo.sdk): the Weibo sign-in.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

/**
 * There is no Weibo here: authorize answers at once with this install's Weibo account, an id made
 * on first use and kept in the app's preferences, as both its access token and its uid.
 */
public class SsoHandler {
    private final Activity activity;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.activity = activity;
    }

    public void authorize(WeiboAuthListener listener) {
        SharedPreferences sp = activity.getSharedPreferences("weibo", Context.MODE_PRIVATE);
        String id = sp.getString("account", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("account", id).apply();
        }
        // There is no expires_in or refresh_token, which Weibo's answer carries.
        Bundle values = new Bundle();
        values.putString("access_token", id);
        values.putString("uid", id);
        listener.onComplete(values);
    }
}
