// Stand-in for the Alipay SDK's PayTask (not served; callers used obfuscated names of two builds).
// Alipay can't be reached here: every payment answers "cancelled by the user" (resultStatus 6001),
// so nothing is paid. Only a test may set another answer with setAnswer, and act as Alipay's server with onPay.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class PayTask {
    private static String answerStatus = "6001";
    private static String answerMemo = "用户取消";
    private static String answerResult = "";
    private static Consumer<String> alipayServer;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer to the next payments. */
    public static void setAnswer(String resultStatus, String memo, String result) {
        answerStatus = resultStatus;
        answerMemo = memo;
        answerResult = result;
    }

    /** For tests only: what Alipay's server does with the order of each pay() before it answers (its notice). */
    public static void onPay(Consumer<String> server) {
        alipayServer = server;
    }

    public String pay(String orderInfo, boolean showLoading) {
        if (alipayServer != null) {
            alipayServer.accept(orderInfo);
        }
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
