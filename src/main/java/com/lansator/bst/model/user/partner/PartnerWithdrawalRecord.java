/*
 * Holds one page of withdrawal records, each with a date, a type name, a money string, a status
 * name and a raw status, plus hasNext for paging; getList never returns null.
 */
package com.lansator.bst.model.user.partner;

import java.util.ArrayList;
import java.util.List;

public class PartnerWithdrawalRecord {
    private List<PartnerWithdrawalRecord.ListEntity> list;
    private boolean hasNext;

    public List<PartnerWithdrawalRecord.ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListEntity {
        private String date;
        private String typeName;
        private String money;
        /**
         * statusName and status are separate fields, so the shown text and the raw status can
         * disagree; nothing here derives one from the other.
         */
        private String statusName;
        private String status;

        public String getDate() {
            return date;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getMoney() {
            return money;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getStatus() {
            return status;
        }
    }
}
