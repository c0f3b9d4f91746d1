// Stand-in for the QQ SDK (com.tencent.tauth): the QQ sign-in.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * There is no QQ here: login answers at once with this install's QQ account, an id made on first
 * use and kept in the app's preferences, as both its access token and its openid.
 */
public class Tencent {
    private final Context context;

    private Tencent(Context context) {
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(context);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        SharedPreferences sp = context.getSharedPreferences("qq", Context.MODE_PRIVATE);
        String id = sp.getString("account", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("account", id).apply();
        }
        try {
            // There are only two keys here; QQ's answer also carries expires_in.
            listener.onComplete(new JSONObject().put("access_token", id).put("openid", id));
        } catch (JSONException e) {
            listener.onError(new UiError());
        }
        return 0;
    }
}
