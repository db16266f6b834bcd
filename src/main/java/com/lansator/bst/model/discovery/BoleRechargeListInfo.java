/*
 * Holds a list of recharge options, each with id, money, icon and num kept as strings. getList
 * swaps a null list for an empty ArrayList and keeps it, so callers can loop or add without a null
 * check.
 */
package com.lansator.bst.model.discovery;

import java.util.ArrayList;
import java.util.List;

public class BoleRechargeListInfo {
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        // Assigning the new list to the field makes repeat calls return the same instance.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListEntity {
        private String id;
        private String money;
        private String icon;
        private String num;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getIcon() {
            return icon;
        }

        public String getNum() {
            return num;
        }
    }
}
