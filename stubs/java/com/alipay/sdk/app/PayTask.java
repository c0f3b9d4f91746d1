// Stand-in for the Alipay SDK (com.alipay.sdk): a payment that is not made.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers every payment as cancelled by the user (resultStatus "6001").
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Ignores orderInfo; nothing is paid.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        return result;
    }
}
