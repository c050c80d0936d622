/*
 * Splits a raw Alipay result string on semicolons and keeps the braced values of resultStatus,
 * result and memo; with empty input all three stay null.
 */
package com.elnevik.xqc.util.pay;

import android.text.TextUtils;

/**
 * 支付宝支付结果：resultStatus={9000};memo={...};result={...}
 */
public class ZFBPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public ZFBPayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus is tested before result, because it also starts with "result".
            if (part.startsWith("resultStatus")) {
                resultStatus = getValue(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = getValue(part, "result");
            } else if (part.startsWith("memo")) {
                memo = getValue(part, "memo");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        // Takes the text between "key={" and the last closing brace; for example, "memo={ok}"
        // gives "ok".
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
