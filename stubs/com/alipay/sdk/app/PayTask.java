// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), a billing service: there
// is no Alipay here, so every payment answers unpaid (resultStatus 6001, cancelled). Only a test may
// make it answer otherwise, by setting `result` from src/test.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The answer payV2 gives; unpaid unless a test sets it. */
    static volatile Map<String, String> result = unpaid();

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Pays the signed order: answers with resultStatus, result and memo, as Alipay's client does. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        return new HashMap<>(result);
    }

    static Map<String, String> unpaid() {
        Map<String, String> m = new HashMap<>();
        m.put("resultStatus", "6001");
        m.put("result", "");
        m.put("memo", "支付未完成");
        return m;
    }
}
