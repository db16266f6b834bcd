package com.lansator.course.model.user;

import java.util.List;

/**
 * The 我的 page: the user's account balances and the menu below them.
 */
public class MeIndexInfo {

    private AccountInfo account;
    private List<MenuItem> menu;

    public AccountInfo getAccount() {
        return account;
    }

    public List<MenuItem> getMenu() {
        return menu;
    }

    /**
     * Balances shown as text; an empty one hides its cell.
     */
    public static class AccountInfo {
        private String vb;
        private String coupon;

        public String getVb() {
            return vb;
        }

        public String getCoupon() {
            return coupon;
        }
    }

    /**
     * A menu entry: a web page when url is set, otherwise the screen that mid names.
     */
    public static class MenuItem {
        private String mid;
        private String title;
        private String icon;
        private String url;

        public String getMid() {
            return mid;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }
}
