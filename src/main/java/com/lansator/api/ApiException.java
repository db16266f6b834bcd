/*
 * Unchecked exception carrying the envelope's code, status and message, so it can pass through
 * RxJava and Gson code without being declared.
 */
package com.lansator.api;

/**
 * 包装请求异常
 */
public class ApiException extends RuntimeException {

    private int code = 0;

    public int getCode() {
        return code;
    }

    private int status = 1;

    public int getStatus() {
        return status;
    }

    /**
     * Returned by getMessage in place of the superclass message.
     */
    private String message = "";

    public ApiException(int code, int status, String message) {
        super(message);
        this.code = code;
        this.status = status;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
