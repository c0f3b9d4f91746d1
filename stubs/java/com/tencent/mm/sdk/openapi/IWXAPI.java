// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): the app's link to WeChat.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    /**
     * Gives the answer carried by an intent that started the app's wxapi.WXEntryActivity to the
     * handler; false if the intent carries none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
