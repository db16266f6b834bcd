/*
 * Holds one request's outcome. Gson fills code, status, msg, errMsg and data when this class is
 * the response type, and the consumers set data, error and tag. A response counts as failed when
 * error is set, either by the consumers or by buildError from the envelope fields.
 */
package com.lansator.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ApiRequestResponse2<T> {
    /**
     * 请求错误码
     */
    @SerializedName("code")
    private int code = 0;

    /**
     * Defaults to 1, the success value that buildError checks against.
     */
    @SerializedName("status")
    private int status = 1;

    @SerializedName("msg")
    private String message;

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 错误码，如果为0时，才能取到正常的data值
     */
    public int getCode() {
        return code;
    }

    private T data;

    public T getData() {
        return data;
    }


    private ApiError error;

    public ApiError getError() {
        return error;
    }

    @SerializedName("errMsg")
    private String alert;

    public String getAlert() {
        return alert;
    }

    /**
     * 返回状态
     */
    public int getStatus() {
        return status;
    }

    private Object tag;

    public Object getTag() {
        return tag;
    }

    public boolean hasError() {
        return error != null;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setError(ApiError error) {
        this.error = error;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    /**
     * Only the filtered path calls this. A non-empty msg wins over errMsg: code 0, status 2,
     * errMsg "a", msg "b" gives ApiException(0, 2, "b"), and with msg empty it gives "a".
     */
    public void buildError() {
        if (0 != code || status != 1) {
            String errMsg = this.alert;
            if (!TextUtils.isEmpty(errMsg))
                errMsg = this.alert;
            if (!TextUtils.isEmpty(message)) {
                errMsg = this.message;
            }
            error = new ApiError(new ApiException(code, status, errMsg));
        }
    }
}
