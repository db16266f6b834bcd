/*
 * Holds a page of purchase-log entries and a hasNext paging flag. getList never returns null,
 * because it replaces a missing list with an empty ArrayList and stores it, so later calls return
 * the same instance. Each entry keeps its date, money and product name as strings.
 */
package com.lansator.bst.model.account;

import java.util.ArrayList;
import java.util.List;

public class UserBuyLogInfo {
    private List<UserBuyLogInfo.ListEntity> list;
    private boolean hasNext;

    public List<UserBuyLogInfo.ListEntity> getList() {
        // Storing the new list in the field means items a caller adds to it are kept.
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
        private String money;
        private String productName;

        public String getDate() {
            return date;
        }

        public String getMoney() {
            return money;
        }

        public String getProductName() {
            return productName;
        }
    }
}
