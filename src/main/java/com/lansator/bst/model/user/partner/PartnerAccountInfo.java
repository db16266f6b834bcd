/*
 * Holds the partner account summary: the current amount with its description, a withdrawal text,
 * and a menu whose entries each carry an image, a name and an id. Amounts are strings, not
 * numbers, and getMenu swaps a missing menu for an empty list kept in the field.
 */
package com.lansator.bst.model.user.partner;

import java.util.ArrayList;
import java.util.List;

public class PartnerAccountInfo {
    private String nowDesc;
    private String now;
    private String withdrawalInfo;
    private List<PartnerAccountInfo.MenuEntity> menu;

    public String getNowDesc() {
        return nowDesc;
    }

    public String getNow() {
        return now;
    }

    public String getWithdrawalInfo() {
        return withdrawalInfo;
    }

    public List<PartnerAccountInfo.MenuEntity> getMenu() {
        if (menu == null) {
            menu = new ArrayList<>();
        }
        return menu;
    }

    public static class MenuEntity {
        private String img;
        private String name;
        private String id;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
