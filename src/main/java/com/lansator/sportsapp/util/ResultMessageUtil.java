package com.lansator.sportsapp.util;

import android.text.TextUtils;

import com.lansator.sportsapp.model.ABaseModel;

/**
 * The toast text for a server answer: the answer's own message when it has one, otherwise the
 * success or failure text. An answer succeeded when its Status is 1 or its code 0.
 */
public class ResultMessageUtil {

    public static String getMessage(ABaseModel result, String success, String failure) {
        if (result == null) {
            return failure;
        }
        if (!TextUtils.isEmpty(result.getActualMsg())) {
            return result.getActualMsg();
        }
        return result.getStatus() == 1 || result.getCode() == 0 ? success : failure;
    }

    public static String getResultMessage(ABaseModel result, String success, String failure) {
        return getMessage(result, success, failure);
    }

    public static String buildMessage(ABaseModel result, String success, String failure) {
        return getMessage(result, success, failure);
    }

    public static String buildResultTip(ABaseModel result, String success, String failure) {
        return getMessage(result, success, failure);
    }

    /**
     * The server's message when there is one, otherwise the success or failure text.
     */
    public static String getMessage(boolean ok, String message, String success, String failure) {
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        return ok ? success : failure;
    }

    public static String getResultMessage(boolean ok, String message, String success, String failure) {
        return getMessage(ok, message, success, failure);
    }

    public static String buildTip(boolean ok, String message, String success, String failure) {
        return getMessage(ok, message, success, failure);
    }
}
