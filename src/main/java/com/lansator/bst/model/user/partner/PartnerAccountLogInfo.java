/*
 * Holds one page of account log rows, each with a description, a date, a value string and a profit
 * flag, plus hasNext for paging; getList never returns null.
 */
package com.lansator.bst.model.user.partner;

import java.util.ArrayList;
import java.util.List;

public class PartnerAccountLogInfo {
    private List<PartnerAccountLogInfo.ListEntity> list;
    private boolean hasNext;

    public List<PartnerAccountLogInfo.ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListEntity {
        private String desc;
        private String date;
        private String value;
        /**
         * A primitive, so a row sent without it reads as false and can't be told apart from an
         * explicit non-profit row.
         */
        private boolean profit;

        public String getDesc() {
            return desc;
        }

        public String getDate() {
            return date;
        }

        public String getValue() {
            return value;
        }

        public boolean isProfit() {
            return profit;
        }
    }
}
