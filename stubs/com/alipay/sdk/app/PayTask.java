// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask), a plain billing stand-in:
// payV2 answers at once that the payment was not made (resultStatus 6001, user cancelled). Only a
// test's own call to payNextForTest() makes the next payV2 answer paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean payNext;

    public PayTask(Activity activity) {}

    /**
     * Ignores orderInfo and showLoading and shows nothing; Alipay's payV2 opens its cashier and
     * blocks until payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        boolean paid = payNext;
        payNext = false;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }

    /** For tests only: the next payV2 call answers paid. */
    public static void payNextForTest() {
        payNext = true;
    }
}
