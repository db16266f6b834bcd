/*
 * Holds common response fields: status, code and several message slots, plus getActualMsg to pick
 * one readable message.
 */
package com.lansator.course.model;

import android.text.TextUtils;

public class ABaseModel {
    private String errMsg;
    private int code;
    private int Status;
    /**
     * Msg and msg are separate fields told apart only by case. getMsg reads the first, getLMsg the
     * second.
     */
    private String Msg;
    private String msg;

    public String getErrMsg() {
        // Null becomes "", so callers need no null check.
        return errMsg == null ? "" : errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getLMsg() {
        return msg;
    }

    public void setLMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Prefers Msg, then errMsg, else "". Msg "" with errMsg "timeout" gives "timeout". The
     * lowercase msg is never consulted.
     */
    public String getActualMsg() {
        if (!TextUtils.isEmpty(Msg)) {
            return Msg;
        } else if (!TextUtils.isEmpty(errMsg)) {
            return errMsg;
        } else {
            return "";
        }
    }

    @Override
    public String toString() {
        return "ABaseModel{" +
                "Status=" + Status +
                ", code=" + code +
                ", errMsg='" + errMsg + '\'' +
                ", Msg='" + Msg + '\'' +
                '}';
    }
}
