/*
 * VIP Plus index data: a user block, privilege entries, a priceSp string, and two content blocks
 * holding AIListItem and TjListItem lists. getUser, getAi and getTj return null when absent, while
 * every list getter creates and stores an empty list on first read.
 */
package com.lansator.bst.model.home.plus;

import com.lansator.course.model.product.ai.AIListItem;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.ArrayList;
import java.util.List;

public class VipPlusIndexInfo {
    private VipPlusIndexInfo.UserEntity user;
    private List<PrivilegesEntity> privileges;
    /**
     * Returned as stored; no formatting happens here.
     */
    private String priceSp;
    private VipPlusIndexInfo.AiEntity ai;
    private VipPlusIndexInfo.TjEntity tj;

    public VipPlusIndexInfo.UserEntity getUser() {
        return user;
    }

    /**
     * Kept in the field, so entries added to the returned list persist.
     */
    public List<PrivilegesEntity> getPrivileges() {
        if (privileges == null) {
            privileges = new ArrayList<>();
        }
        return privileges;
    }

    public String getPriceSp() {
        return priceSp;
    }

    public VipPlusIndexInfo.AiEntity getAi() {
        return ai;
    }

    public VipPlusIndexInfo.TjEntity getTj() {
        return tj;
    }

    /**
     * An icon plus AIListItem entries.
     */
    public static class AiEntity {
        private List<AIListItem> list;
        private String icon;

        public List<AIListItem> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * A desc text and a plus flag that reads false when absent.
     */
    public static class UserEntity {
        private String desc;
        private boolean plus;

        public String getDesc() {
            return desc;
        }

        public boolean isPlus() {
            return plus;
        }
    }

    /**
     * Title and desc with TjListItem entries; the list is never null once read.
     */
    public static class TjEntity {
        private String title;
        private String desc;
        private List<TjListItem> list;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public List<TjListItem> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    /**
     * Also used by VipPlusApplyInfo; count is a string, not a number.
     */
    public static class PrivilegesEntity {
        private String icon;
        private String title;
        private String count;
        private String desc;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }
    }
}
