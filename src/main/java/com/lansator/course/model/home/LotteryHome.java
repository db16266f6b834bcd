/*
 * Holds the parsed home-page response: a location flag and six lists of section beans, each bean
 * exposing its fields only through getters. getMultiTypeList flattens the sections into the item
 * list a multi-type list shows. It adds each non-empty section list as a single item, in a fixed
 * order: new analyses, modules, experts, expert products, groups, raiders. One list item therefore
 * stands for a whole section.
 */
package com.lansator.course.model.home;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The old home page's content: the newest analyses, the module entries, the hot experts, the
 * experts' products, the product groups and the raiders, and whether the user's location is
 * known (for the nearby stores).
 */
public class LotteryHome {

    /**
     * A primitive, so it reads false when never set, whereas the list fields stay null.
     */
    private boolean location;
    private List<NewTjBean> newTj;
    private List<ModuleBean> modules;
    private List<ExpertsBean> experts;
    private List<ExpertTjBean> expertTj;
    private List<GroupBean> groups;
    private List<RaidersBean> raiders;

    public boolean isLocation() {
        return location;
    }

    /**
     * The sections in the order the home page shows them, each a list item of the page (the
     * experts' products one list, whose grid lays out type 2 and 3 as two- and three-column cards);
     * empty sections are left out.
     */
    public List<Object> getMultiTypeList(Context context) {
        // Example: if only newTj (3 entries) and raiders (2 entries) are non-empty and the other
        // four are null or empty, the result is [newTj, raiders], which is two items, not five.
        List<Object> items = new ArrayList<>();
        // The order of these calls is the order of the sections in the returned list; swapping two
        // calls swaps those sections.
        addSection(items, newTj);
        addSection(items, modules);
        addSection(items, experts);
        addSection(items, expertTj);
        addSection(items, groups);
        addSection(items, raiders);
        return items;
    }

    /**
     * Adds the list itself, not its elements, so the caller receives List instances and tells the
     * sections apart by their element type. A null or empty list adds nothing.
     */
    private static void addSection(List<Object> items, List<?> section) {
        if (section != null && !section.isEmpty()) {
            items.add(section);
        }
    }

    /**
     * None of the beans below has setters or a constructor with arguments, so each field keeps its
     * default, null or false, unless parsing sets it.
     */
    public static class ExpertTjBean {
        private String img;
        private String winInfo;
        private String newCount;
        private String type;
        private String productId;
        private String productName;
        private String typeName;
        private boolean isGold;

        public String getImg() {
            return img;
        }

        public String getWinInfo() {
            return winInfo;
        }

        public String getNewCount() {
            return newCount;
        }

        public String getType() {
            return type;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean isIsGold() {
            return isGold;
        }
    }

    public static class ExpertsBean {
        private String expertId;
        private String name;
        private String img;
        private String desc;
        private String winInfo;
        private String newCount;

        public String getExpertId() {
            return expertId;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDesc() {
            return desc;
        }

        public String getWinInfo() {
            return winInfo;
        }

        public String getNewCount() {
            return newCount;
        }
    }

    public static class GroupBean {
        private String groupId;
        private String title;
        private String icon;
        private String desc;
        private String summary;
        private String price;

        public String getGroupId() {
            return groupId;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getDesc() {
            return desc;
        }

        public String getSummary() {
            return summary;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * type is kept as the string that was sent; this class does not check it against any set of
     * values.
     */
    public static class ModuleBean {
        private String type;
        private String title;
        private String icon;
        private String summary;
        private String newCount;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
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
    }

    public static class NewTjBean {
        private String productId;
        private String msg;
        private String winInfo;
        private String color;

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

    public static class RaidersBean {
        private String title;
        private String icon;
        private String summary;
        private String desc;
        private String newCount;
        /**
         * An int, so a missing value reads as 0 rather than null as the string fields would.
         */
        private int switchPageId;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getSummary() {
            return summary;
        }

        public String getDesc() {
            return desc;
        }

        public String getNewCount() {
            return newCount;
        }

        public int getSwitchPageId() {
            return switchPageId;
        }
    }
}
