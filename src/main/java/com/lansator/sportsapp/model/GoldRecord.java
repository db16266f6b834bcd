/*
 * Carries one response of gold records: status and msg strings, and a data object holding the
 * record list and a count. count is a separate int that nothing here checks against the list size.
 * For example, it could read 40 while the list holds 20 items.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class GoldRecord {
    private String status;
    private String msg;
    private DataEntity data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<GoldRecordItem> list;
        private int count;

        public List<GoldRecordItem> getList() {
            return list;
        }

        public int getCount() {
            return count;
        }
    }
}
