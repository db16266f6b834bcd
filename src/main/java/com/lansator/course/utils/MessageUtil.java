package com.lansator.course.utils;

import android.text.TextUtils;

import com.lansator.course.model.ABaseModel;

/**
 * Picks the text to show for a server result: the server's own message when it sent one,
 * otherwise the caller's success or failure text.
 */
public class MessageUtil {

    public static String getMessage(boolean success, String message, String successText, String failText) {
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        return success ? successText : failText;
    }

    public static String chooseMessage(boolean success, String message, String successText, String failText) {
        return getMessage(success, message, successText, failText);
    }

    /**
     * No result gives the failure text; status 1 counts as success.
     */
    public static String getResultMessage(ABaseModel result, String successText, String failText) {
        if (result == null) {
            return failText;
        }
        return getMessage(result.getStatus() == 1, result.getActualMsg(), successText, failText);
    }

    public static String getMessage(ABaseModel result, String successText, String failText) {
        return getResultMessage(result, successText, failText);
    }
}
