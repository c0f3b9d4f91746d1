// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): a WeChat sign-in request and its answer.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    /**
     * code is what the server takes to learn who signed in.
     */
    public static class Resp extends BaseResp {
        public String code;
    }
}
