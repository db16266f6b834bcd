// Stand-in for the Alipay SDK's AuthTask (not served). Alipay sign-in is not rebuilt: it answers
// "cancelled by the user" (resultStatus 6001). Only a test may set another answer with setAnswer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static String answerStatus = "6001";
    private static String answerResult = "";

    public AuthTask(Activity activity) {
    }

    /** For tests only: the answer to the next sign-ins. */
    public static void setAnswer(String resultStatus, String result) {
        answerStatus = resultStatus;
        answerResult = result;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerStatus);
        result.put("memo", "");
        result.put("result", answerResult);
        return result;
    }
}
