/*
 * Wraps red packet status under data: number and total as strings, the red packet id, a hasRed
 * flag and two description lines. All fields are read-only through getters, and number and total
 * need parsing before any arithmetic.
 */
package com.lansator.sportsapp.model.dklive;

public class DkRedPacketInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String number;
        private String total;
        private String redId;
        private boolean hasRed;
        private String redDesc1;
        private String redDesc2;

        public String getNumber() {
            return number;
        }

        public String getTotal() {
            return total;
        }

        public String getRedId() {
            return redId;
        }

        public boolean isHasRed() {
            return hasRed;
        }

        public String getRedDesc1() {
            return redDesc1;
        }

        public String getRedDesc2() {
            return redDesc2;
        }
    }
}
