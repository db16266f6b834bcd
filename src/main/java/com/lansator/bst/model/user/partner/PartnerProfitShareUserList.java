/*
 * Lists users with an icon, a nickname and an income string, and, unlike the paged partner lists,
 * has no hasNext flag. getList returns the field, first setting it to a new empty list when it is
 * null.
 */
package com.lansator.bst.model.user.partner;

import java.util.ArrayList;
import java.util.List;

public class PartnerProfitShareUserList {
    private List<PartnerProfitShareUserList.ListEntity> list;

    public List<PartnerProfitShareUserList.ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListEntity {
        private String icon;
        private String nickname;
        private String income;

        public String getIcon() {
            return icon;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIncome() {
            return income;
        }
    }
}
