// Stand-in for the QQ SDK (com.tencent.tauth): hears how a QQ sign-in ended.
package com.tencent.tauth;

public interface IUiListener {
    /**
     * o is a JSONObject holding "access_token" and "openid".
     */
    void onComplete(Object o);

    void onError(UiError e);

    void onCancel();
}
