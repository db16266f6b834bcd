// Stand-in for the Alipay SDK's PayTask (not served; callers used obfuscated names of two builds).
// Alipay can't be reached here: every payment answers "cancelled by the user" (resultStatus 6001),
// so nothing is paid. Only a test may set another answer with setAnswer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String answerStatus = "6001";
    private static String answerMemo = "用户取消";
    private static String answerResult = "";

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer to the next payments. */
    public static void setAnswer(String resultStatus, String memo, String result) {
        answerStatus = resultStatus;
        answerMemo = memo;
        answerResult = result;
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + answerStatus + "};memo={" + answerMemo + "};result={" + answerResult + "}";
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerStatus);
        result.put("memo", answerMemo);
        result.put("result", answerResult);
        return result;
    }
}
