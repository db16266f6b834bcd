package com.lansator.sportsapp.biz.pay.alipay;

/**
 * The text a pay call of the Alipay SDK answers, read when parse() is called (see PayResult).
 */
public class AlipayResult {

    private final String rawResult;
    private PayResult parsed;

    public AlipayResult(String rawResult) {
        this.rawResult = rawResult;
    }

    public void parse() {
        parsed = new PayResult(rawResult);
    }

    /**
     * Null until parse() has run.
     */
    public String getResultStatus() {
        return parsed == null ? null : parsed.getResultStatus();
    }
}
