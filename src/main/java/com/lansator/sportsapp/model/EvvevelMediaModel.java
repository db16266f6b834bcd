/*
 * Carries a status code, a message and a data object holding one string id. It does not extend
 * ABaseModel and declares status and msg itself.
 */
package com.lansator.sportsapp.model;

public class EvvevelMediaModel {
    private DataEntity data;
    private int status;
    private String msg;

    public DataEntity getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * When data is absent, getData returns null, so callers check it before reading the id.
     */
    public static class DataEntity {
        private String id;

        public String getId() {
            return id;
        }
    }
}
