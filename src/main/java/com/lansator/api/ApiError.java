/*
 * Wraps a failure thrown during a request and turns it into a user-facing message chosen by
 * exception type; API exceptions keep their own message. Code and status are copied only from an
 * ApiException. For any other throwable both stay 0.
 */
package com.lansator.api;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * 请求异常类
 */
public class ApiError {
    private int code;

    /**
     * 返回状态码
     */
    public int getCode() {
        return code;
    }

    private Throwable throwable;

    public Throwable getThrowable() {
        return throwable;
    }

    public ApiError(Throwable e) {
        throwable = e;
        if (e instanceof ApiException) {
            code = ((ApiException) e).getCode();
            status = ((ApiException) e).getStatus();
        }
    }

    /**
     * 返回异常的错误信息
     */
    public String getErrorMessage() {
        String message;
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // The server or parser message is shown as is, so it may be empty or null.
            message = apiException.getMessage();
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            // Gson, org.json and Android parse failures share one message.
            message = "数据解析出错";
        } else if (throwable instanceof ConnectException
                || throwable instanceof UnknownHostException) {
            // Refused connections and failed host lookups share one network message.
            message = "加载失败，请检查网络或重试";
        } else if (throwable instanceof SocketTimeoutException) {
            message = "连接超时，请检查网络或重试";
        } else if (throwable instanceof retrofit2.HttpException) {
            // Retrofit HTTP errors, such as a 500 response, get a retry message.
            message = "加载出错, 请稍候重试";
        } else {
            message = "未知错误";
        }
        return message;
    }


    private int status;

    /**
     * 返回状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * True for every ApiException, which includes each failure the converter wraps when a parser
     * is set.
     */
    public boolean isApiError() {
        return throwable instanceof ApiException;
    }
}
