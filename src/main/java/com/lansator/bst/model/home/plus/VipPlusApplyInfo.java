/*
 * VIP Plus apply data: price options and privileges, the latter reusing
 * VipPlusIndexInfo.PrivilegesEntity; both lists are created empty and stored on first read when
 * null.
 */
package com.lansator.bst.model.home.plus;

import java.util.ArrayList;
import java.util.List;

public class VipPlusApplyInfo {
    private List<VipPlusApplyInfo.PricesEntity> prices;
    private List<VipPlusIndexInfo.PrivilegesEntity> privileges;

    public List<VipPlusApplyInfo.PricesEntity> getPrices() {
        if (prices == null) {
            prices = new ArrayList<>();
        }
        return prices;
    }

    public List<VipPlusIndexInfo.PrivilegesEntity> getPrivileges() {
        if (privileges == null) {
            privileges = new ArrayList<>();
        }
        return privileges;
    }

    /**
     * Price option whose id, day and price are all strings; nothing here parses them.
     */
    public static class PricesEntity {
        private String id;
        private String day;
        private String price;

        public String getId() {
            return id;
        }

        public String getDay() {
            return day;
        }

        public String getPrice() {
            return price;
        }
    }
}
