// Stand-in for the Alipay SDK (com.alipay.sdk): a payment that is not made.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers every payment as cancelled by the user (resultStatus "6001"). Only a test may make it
 * answer paid ("9000"), with setPaid.
 */
public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: true makes later payments answer paid, until set back to false.
     */
    public static void setPaid(boolean paid) {
        PayTask.paid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户取消");
        result.put("result", "");
        return result;
    }
}
