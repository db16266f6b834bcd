/*
 * Groups three sections of a product response, each as a nested static class: a group section with
 * an icon and a group list, a free-claim section, and a tj section with two lists and two flags.
 * Every list getter returns an empty list instead of null, so callers can iterate without null
 * checks. FreeEntity.hasLeft turns the remaining-claims text into a number to decide whether any
 * free claims are left. group has no setter, while free and tj can be replaced after the object is
 * filled.
 */
package com.lansator.course.model.product;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.model.product.group.QuickWinListInfo;
import com.lansator.course.utils.NumberUtils;

import java.util.Collections;
import java.util.List;

public class ProductFreeInfo {
    private GroupEntity group;
    private FreeEntity free;
    private TjEntity tj;

    public GroupEntity getGroup() {
        return group;
    }

    public FreeEntity getFree() {
        return free;
    }

    public void setFree(FreeEntity free) {
        this.free = free;
    }

    public TjEntity getTj() {
        return tj;
    }

    public void setTj(TjEntity tj) {
        this.tj = tj;
    }

    public static class TjEntity {
        @SerializedName("showIndex")
        private String showIndex;
        @SerializedName("showZx")
        private String showZx;
        @SerializedName("newZxList")
        private List<TjListItem> newZxList;
        @SerializedName("newTjList")
        private List<TjListItem> newTjList;

        public String getShowIndex() {
            return showIndex;
        }

        public String getShowZx() {
            return showZx;
        }

        public List<TjListItem> getNewZxList() {
            // When the field is null this returns the shared immutable empty list, so code that
            // adds to the result gets an UnsupportedOperationException.
            return newZxList == null ? Collections.<TjListItem>emptyList() : newZxList;
        }

        public List<TjListItem> getNewTjList() {
            return newTjList == null ? Collections.<TjListItem>emptyList() : newTjList;
        }
    }

    public static class FreeEntity {
        @SerializedName("icon")
        private String icon;
        @SerializedName("desc")
        private String desc;
        @SerializedName("msg")
        private String msg;
        /**
         * 剩余免费领取次数
         */
        @SerializedName("left")
        private String left;
        @SerializedName("get")
        private String get;
        @SerializedName("list")
        private List<TjListItem> list;

        public String getIcon() {
            return icon;
        }

        public String getDesc() {
            return desc;
        }

        public String getLeft() {
            return left;
        }

        public String getGet() {
            return get;
        }

        public String getMsg() {
            return msg;
        }

        public List<TjListItem> getList() {
            return list == null ? Collections.<TjListItem>emptyList() : list;
        }

        public boolean hasLeft() {
            // Only a left value that NumberUtils.toInt turns into a positive number counts. For
            // example, "3" gives true, while "0" and "-1" give false.
            return NumberUtils.toInt(left) > 0;
        }
    }

    /**
     * Its fields have no SerializedName annotations, so a Gson mapping uses the field names icon
     * and list as the JSON keys.
     */
    public static class GroupEntity {
        private String icon;
        private List<QuickWinListInfo.GroupItem> list;

        public String getIcon() {
            return icon;
        }

        public List<QuickWinListInfo.GroupItem> getList() {
            return list == null ? Collections.<QuickWinListInfo.GroupItem>emptyList() : list;
        }
    }
}
