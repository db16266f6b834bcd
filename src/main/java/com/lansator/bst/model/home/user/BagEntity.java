/*
 * Holds a bag section: a totals block of three strings, a shop link and a menu of entries with
 * name, description, icon and link. Every field is private and has a getter but no setter.
 */
package com.lansator.bst.model.home.user;

import java.util.ArrayList;

public class BagEntity {
    private AmountEntity amount;
    private String shop_url;
    private ArrayList<MenuEntity> menu;

    public AmountEntity getAmount() {
        return amount;
    }

    public String getShop_url() {
        return shop_url;
    }

    /**
     * Returns the stored list as it is, so the result is null when no menu was set. Callers must
     * check for null before iterating.
     */
    public ArrayList<MenuEntity> getMenu() {
        return menu;
    }

    public static class AmountEntity {
        private String scoreUrl;
        private String bagUrl;
        private String total;

        public String getScoreUrl() {
            return scoreUrl;
        }

        public String getBagUrl() {
            return bagUrl;
        }

        public String getTotal() {
            return total;
        }
    }

    public static class MenuEntity {
        private String name;
        private String desc;
        private String icon;
        private String url;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }
}
