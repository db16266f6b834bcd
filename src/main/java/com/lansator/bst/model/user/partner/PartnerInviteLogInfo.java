/*
 * Holds one page of invite log rows, each with a nickname, a description and a descType string,
 * plus hasNext for paging; getList keeps an empty list in the field when none was sent.
 */
package com.lansator.bst.model.user.partner;

import java.util.ArrayList;
import java.util.List;

public class PartnerInviteLogInfo {
    private List<PartnerInviteLogInfo.ListEntity> list;
    private boolean hasNext;

    public List<PartnerInviteLogInfo.ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListEntity {
        private String nickname;
        private String desc;
        /**
         * Kept as raw text; nothing here maps its values to anything else.
         */
        private String descType;

        public String getNickname() {
            return nickname;
        }

        public String getDesc() {
            return desc;
        }

        public String getDescType() {
            return descType;
        }
    }
}
