// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): makes the app's link to WeChat, which pays nothing.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.UUID;

/**
 * There is no WeChat here: a payment request is answered at once as cancelled by the user
 * (errCode -2), the way WeChat answers, by starting the app's &lt;package&gt;.wxapi.WXEntryActivity
 * with the answer in the intent. A sign-in request is answered with this install's WeChat
 * account, an id made on first use and kept in the app's preferences.
 */
public class WXAPIFactory {
    private static final String EXTRA_ERR_CODE = "_wxapi_payresp_errcode";
    private static final String EXTRA_AUTH_CODE = "_wxapi_sendauth_code";

    private static String account(Context context) {
        SharedPreferences sp = context.getSharedPreferences("wechat", Context.MODE_PRIVATE);
        String id = sp.getString("account", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("account", id).apply();
        }
        return id;
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // appId and checkSignature are ignored here, where WeChat checks both.
        return new Api(context);
    }

    private static class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq) && !(req instanceof SendAuth.Req)) {
                return false;
            }
            Intent answer = new Intent();
            answer.setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
            if (req instanceof SendAuth.Req) {
                answer.putExtra(EXTRA_AUTH_CODE, account(context));
            } else {
                answer.putExtra(EXTRA_ERR_CODE, -2);
            }
            if (!(context instanceof Activity)) {
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent != null && intent.hasExtra(EXTRA_AUTH_CODE)) {
                // errCode stays 0 and no state is echoed back, unlike in WeChat's answer.
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.code = intent.getStringExtra(EXTRA_AUTH_CODE);
                handler.onResp(resp);
                return true;
            }
            if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -2);
            handler.onResp(resp);
            return true;
        }
    }
}
