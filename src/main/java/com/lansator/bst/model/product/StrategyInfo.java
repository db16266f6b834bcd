/*
 * Models a strategy page response made of seven lists: experts, expert recommendations reusing
 * HomePageBean.RecommendProductBean, ProductExpertModel.GroupsEntity groups, new recommendation
 * rows, plain strings in nius, and two lists of RaidersEntity. Every getter replaces a null list
 * with a new ArrayList that it stores, so callers never get null and items they add stay in the
 * model. ExpertsEntity and RaidersEntity both derive a new-item flag from a string count.
 */
package com.lansator.bst.model.product;

import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.bst.model.product.expert.ProductExpertModel;
import com.lansator.course.utils.NumberUtils;
import java.util.ArrayList;
import java.util.List;

public class StrategyInfo {
    private List<ExpertsEntity> experts;
    private List<HomePageBean.RecommendProductBean> expertTj;
    /**
     * groups reuses the GroupsEntity type of ProductExpertModel, so changes to that class change
     * how this list is read.
     */
    private List<ProductExpertModel.GroupsEntity> groups;
    private List<NewTjEntity> newTj;
    private List<String> nius;
    private List<RaidersEntity> raiders;
    /**
     * raiders and raiders2 share the RaidersEntity row type, and their getters behave the same
     * way.
     */
    private List<RaidersEntity> raiders2;

    public List<ExpertsEntity> getExperts() {
        if (experts == null) {
            experts = new ArrayList<>();
        }
        return experts;
    }

    public List<HomePageBean.RecommendProductBean> getExpertTj() {
        if (expertTj == null) {
            expertTj = new ArrayList<>();
        }
        return expertTj;
    }

    public List<ProductExpertModel.GroupsEntity> getGroups() {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        return groups;
    }

    public List<NewTjEntity> getNewTj() {
        if (newTj == null) {
            newTj = new ArrayList<>();
        }
        return newTj;
    }

    public List<String> getNius() {
        if (nius == null) {
            nius = new ArrayList<>();
        }
        return nius;
    }

    public List<RaidersEntity> getRaiders() {
        if (raiders == null) {
            raiders = new ArrayList<>();
        }
        return raiders;
    }

    public List<RaidersEntity> getRaiders2() {
        if (raiders2 == null) {
            raiders2 = new ArrayList<>();
        }
        return raiders2;
    }

    /**
     * An expert card: image, name, desc, the newCount and winInfo strings and an expertId, with
     * getters only.
     */
    public static class ExpertsEntity {
        private String img;
        private String name;
        private String desc;
        private String newCount;
        private String winInfo;
        private String expertId;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getNewCount() {
            return newCount;
        }

        public String getWinInfo() {
            return winInfo;
        }

        public String getExpertId() {
            return expertId;
        }

        /**

         * True when newCount holds a number above 0.

         */

        public boolean hasNew() {

            // The count arrives as a String, so NumberUtils.toInt turns it into an int before the
            // comparison; how text that is not a number converts depends on NumberUtils.
            return NumberUtils.toInt(newCount) > 0;
        }
    }

    /**
     * A strategy row with a type, groupId, title, url, icon, summary and its own newCount, all
     * kept as raw strings.
     */
    public static class RaidersEntity {
        private String type;
        private String groupId;
        private String title;
        private String url;
        private String icon;
        private String summary;
        private String newCount;

        public String getType() {
            return type;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getIcon() {
            return icon;
        }

        public String getSummary() {
            return summary;
        }

        public String getNewCount() {
            return newCount;
        }

        /**

         * True when newCount holds a number above 0.

         */

        public boolean hasNew() {

            // Same rule as ExpertsEntity.hasNew, applied to this row's newCount.
            return NumberUtils.toInt(newCount) > 0;
        }
    }

    /**
     * A new-recommendation row: url, productId, msg, winInfo and a color string, with getters
     * only.
     */
    public static class NewTjEntity {
        private String url;
        private String productId;
        private String msg;
        private String winInfo;
        private String color;

        public String getUrl() {
            return url;
        }

        public String getProductId() {
            return productId;
        }

        public String getMsg() {
            return msg;
        }

        public String getWinInfo() {
            return winInfo;
        }

        public String getColor() {
            return color;
        }
    }
}
