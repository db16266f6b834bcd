/*
 * A page of money records (time, FMONEY, FSTATUS, FDESC) with a status, a message and a hasNext
 * flag for fetching more.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class MoneyCheckModel {
    /**
     * Status and msg are held here directly because this class does not extend ABaseModel.
     */
    private int status;
    private List<DataEntity> data;
    private boolean hasNext;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public boolean getHasNext() {
        return hasNext;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataEntity {
        private String time;
        /**
         * FMONEY is a String, so adding amounts needs parsing, and a null or blank value fails
         * that parse.
         */
        private String FMONEY;
        private int FSTATUS;
        private String FDESC;

        public String getTime() {
            return time;
        }

        public String getFMONEY() {
            return FMONEY;
        }

        public int getFSTATUS() {
            return FSTATUS;
        }

        public String getFDESC() {
            return FDESC;
        }
    }
}
