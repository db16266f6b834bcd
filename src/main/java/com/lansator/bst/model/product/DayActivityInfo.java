/*
 * Holds a value string and a list of gifts. Each gift has a product id, name, value, description
 * and a userTime string. Both classes implement Serializable, so an instance can be passed where a
 * Serializable is required. getGiftList never returns null.
 */
package com.lansator.bst.model.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DayActivityInfo implements Serializable {
    private String val;
    private List<GiftListEntity> giftList;

    public String getVal() {
        return val;
    }

    /**
     * On null, stores a new empty ArrayList, so later calls and any additions share that list.
     */
    public List<GiftListEntity> getGiftList() {
        if (giftList == null) {
            giftList = new ArrayList<>();
        }
        return giftList;
    }
    /**
     * Nested as a static class and Serializable on its own, so a single gift can be passed without
     * its parent.
     */
    public static class GiftListEntity implements Serializable {
        private String productId;
        private String name;
        private String val;
        private String desc;
        private String userTime;

        public String getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }

        public String getDesc() {
            return desc;
        }

        public String getUserTime() {
            return userTime;
        }
    }
}
