/*
 * Picks the three named entries out of the Alipay result map into read-only fields.
 */
package com.lansator.course.common.tools.pay.alipay;

import java.util.Map;

/**
 * What the Alipay app answers a payment with: "9000" as the status means paid.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and keys missing from the map also read as
        // null.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        memo = rawResult == null ? null : rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
