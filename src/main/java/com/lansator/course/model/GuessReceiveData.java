/*
 * ABaseModel carrying a nested DataEntity whose message getter returns "" instead of null.
 */
package com.lansator.course.model;

public class GuessReceiveData extends ABaseModel {

    /**
     * Msg : 领取成功
     */

    private DataEntity Data;

    public DataEntity getData() {
        // Data itself may be null; only the nested Msg has a default.
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    public static class DataEntity {
        String Msg;

        public String getMsg() {
            return Msg == null ? "" : Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }
    }
}
