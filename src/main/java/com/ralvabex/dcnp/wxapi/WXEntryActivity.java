package com.ralvabex.dcnp.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.ralvabex.dcnp.DCNPApplication;
import com.ralvabex.dcnp.activity.LoginActivity;
import com.ralvabex.dcnp.activity.PayActivity;
import com.ralvabex.dcnp.activity.PayLastActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * The screen WeChat answers to. A sign-in answer goes to the open LoginActivity, a payment answer
 * to wxPay(int) of the paying screen given by setpContext; then this screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * This is static so that this fresh screen can reach the paying screen. It stays set until
     * setpContext is called again.
     */
    private static Activity pContext;

    /**
     * The screen (PayActivity or PayLastActivity) that waits for a payment answer.
     */
    public static void setpContext(Activity context) {
        pContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same APP_ID has to be used wherever the app talks to WeChat.
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.handleIntent(getIntent(), this);
        // The screen closes straight after handing over the intent and shows nothing of its own.
        finish();
    }

    /**
     * Requests started from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // A sign-in answer is dropped when the application has no LoginActivity registered.
            Activity login = ((DCNPApplication) getApplication()).getLoginActivity();
            if (login instanceof LoginActivity) {
                ((LoginActivity) login).wxLogin(((SendAuth.Resp) resp).code);
            }
        } else if (resp instanceof PayResp) {
            // A payment answer is dropped unless one of the two paying screens is set. Its errCode
            // is passed on unchanged.
            if (pContext instanceof PayActivity) {
                ((PayActivity) pContext).wxPay(resp.errCode);
            } else if (pContext instanceof PayLastActivity) {
                ((PayLastActivity) pContext).wxPay(resp.errCode);
            }
        }
    }
}
