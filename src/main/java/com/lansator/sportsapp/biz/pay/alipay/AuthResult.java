/*
 * Reads the auth result in the constructor only. It first takes the three known map keys, then, if
 * "result" is non-empty, reads its &-separated pairs for the open id, auth code and result code.
 * Fields not found stay null, and the getters return them as read.
 */
package com.lansator.sportsapp.biz.pay.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map the Alipay SDK's AuthTask.authV2 returns, read into fields. "result" is a query string
 * (auth_code=..&result_code=..&alipay_open_id=..) whose values the SDK may wrap in quotes.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * @param removeBrackets strip the surrounding quotes from each value of "result"
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(key, "memo")) {
                memo = entry.getValue();
            }
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Pairs are matched by prefix, and a later pair with the same key overwrites an earlier
        // one. Example: auth_code="A1"&result_code="200" with removeBrackets true gives authCode
        // A1 and resultCode 200.
        for (String value : result.split("&")) {
            if (value.startsWith("alipay_open_id")) {
                alipayOpenId = removeBrackets(valueOf("alipay_open_id=", value), removeBrackets);
            } else if (value.startsWith("auth_code")) {
                authCode = removeBrackets(valueOf("auth_code=", value), removeBrackets);
            } else if (value.startsWith("result_code")) {
                resultCode = removeBrackets(valueOf("result_code=", value), removeBrackets);
            }
        }
    }

    /**
     * Drops as many characters from the front as the key has. A pair shorter than the key, such as
     * a bare auth_code, yields an empty string.
     */
    private static String valueOf(String key, String pair) {
        return pair.length() >= key.length() ? pair.substring(key.length()) : "";
    }

    /**
     * Strips at most one quote from each end, checking each side on its own, so a value with only
     * a leading quote loses just that one; null or empty input is returned unchanged.
     */
    private static String removeBrackets(String str, boolean remove) {
        if (remove && !TextUtils.isEmpty(str)) {
            if (str.startsWith("\"")) {
                str = str.substring(1);
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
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

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; result={" + result + "}";
    }
}
