/*
 * Stand-in for the Alipay SDK's PayTask (payment service, not served): no payment is made; every
 * order answers "6001" (the user cancelled), so the app's unpaid branch runs.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String UNPAID = "6001";

    public PayTask(Activity activity) {
    }

    /** Old-style call: the raw result string resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + UNPAID + "};memo={};result={}";
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", UNPAID);
        result.put("memo", "");
        result.put("result", "");
        return result;
    }
}
