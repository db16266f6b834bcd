/*
 * Standalone response with an int Status and Msg and Data strings. Unlike ABaseModel subclasses,
 * its getters return null for unset strings.
 */
package com.lansator.course.model;

public class InvitationCode {

    /**
     * Status : 1
     * Msg : ++PHZOJQkk263N3+NJxHA==
     * Data : 绵阳市个妈妈知道
     */


    private int Status;
    private String Msg;
    private String Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
