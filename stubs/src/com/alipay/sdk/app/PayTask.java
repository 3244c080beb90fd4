/*
 * Stand-in for Alipay's PayTask (a billing service, not rebuilt). No payment is ever made here:
 * every payment answers unpaid (resultStatus 6001, cancelled). Only code among the tests, in this
 * package, may set another provider, which answers for the order string it is given.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PayTask {
    static Function<String, String> provider = orderInfo -> "6001";

    public PayTask(Activity activity) {
    }

    public String getVersion() {
        return "15.8.00";
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", provider.apply(orderInfo));
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
