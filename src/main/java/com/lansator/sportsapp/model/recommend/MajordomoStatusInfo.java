/*
 * Wraps a single show flag inside data. A missing data object makes getData() null, and a missing
 * flag reads as false.
 */
package com.lansator.sportsapp.model.recommend;

public class MajordomoStatusInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private boolean show;

        public boolean isShow() {
            return show;
        }
    }
}
