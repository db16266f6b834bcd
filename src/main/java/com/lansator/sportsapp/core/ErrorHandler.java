package com.lansator.sportsapp.core;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Reports a failed request: logs it and tells the user in a toast whether the network or the
 * answer was at fault.
 */
public class ErrorHandler {

    public static void handle(Context context, Throwable e) {
        AppLog.logError("ErrorHandler", "request failed", e);
        if (context == null) {
            return;
        }
        String message;
        if (e instanceof SocketTimeoutException) {
            message = "网络连接超时，请稍后重试";
        } else if (e instanceof IOException) {
            message = "网络连接失败，请检查网络";
        } else {
            message = "数据加载失败";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void handleError(Context context, Throwable e) {
        handle(context, e);
    }
}
