// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): WeChat's answer to a request.
package com.tencent.mm.sdk.modelbase;

/**
 * errCode 0 means done, -2 that the user cancelled.
 */
public abstract class BaseResp {
    public int errCode;
}
