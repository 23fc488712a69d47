// Stand-in for Alipay's PayTask (the Alipay app or web pay pages): nothing is ever paid here, so payV2
// answers resultStatus "6001" (the user left the payment) unless a test set nextResultStatus, which
// holds for the next payV2 only.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static volatile String nextResultStatus;
    // Set by a test: run by the next payV2 before it answers, as Alipay tells the merchant's backend while the user pays.
    public static volatile Runnable onNextPay;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = nextResultStatus != null ? nextResultStatus : "6001";
        nextResultStatus = null;
        Runnable pay = onNextPay;
        onNextPay = null;
        if (pay != null) pay.run();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", status.equals("6001") ? "用户中途取消" : "");
        return result;
    }
}
