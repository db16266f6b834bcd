/*
 * Models the free-content page response as optional sections: a group list, a free-claim block, a
 * recommendation block with several TjListItem lists, a hot string list, scrolling notices, an AI
 * block and link columns. Each section object is null when its key is missing, while every list
 * getter returns a list. Two empty-list styles are mixed: some getters hand out
 * Collections.emptyList(), which is immutable and not stored, and others create and keep an
 * ArrayList, so only the latter accept additions.
 */
package com.lansator.bst.model.product;

import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.product.QuickWinListInfo;
import com.lansator.sportsapp.model.home.TjListItem;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.model.product.ai.AIListItem;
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

    /**
     * setFree and setTj are the only setters on this class, so free and tj are the only sections
     * that can be replaced after parsing.
     */
    public void setFree(FreeEntity free) {
        this.free = free;
    }

    public TjEntity getTj() {
        return tj;
    }

    public void setTj(TjEntity tj) {
        this.tj = tj;
    }

    /**
     * Recommendation section: showIndex and showZx strings, the newZxList and newTjList item
     * lists, and a titled list of its own.
     */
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

        /**
         * When unset this returns the shared immutable empty list, so adding to the result throws
         * UnsupportedOperationException and nothing is stored; getNewTjList works the same way.
         */
        public List<TjListItem> getNewZxList() {
            return newZxList == null ? Collections.<TjListItem>emptyList() : newZxList;
        }

        public List<TjListItem> getNewTjList() {
            return newTjList == null ? Collections.<TjListItem>emptyList() : newTjList;
        }
    
        /**
         * title, desc and list bind under their field names; getList, unlike the two getters
         * above, stores a new ArrayList on its first call.
         */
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
     * Free-claim section whose values are all kept as response strings; of them only left is
     * interpreted, through hasLeft.
     */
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
        /**
         * The JSON key is literally get, which is why the getter reads getGet.
         */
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

        /**
         * True only when NumberUtils.toInt(left) is above 0, so left must hold text that converts
         * to a positive count.
         */
        public boolean hasLeft() {
            return NumberUtils.toInt(left) > 0;
        }
    
        /**
         * set, notice, noIcon, noMsg and title bind under their field names; getNotice stores a
         * new ArrayList on first call so the notice list can be filled later.
         */
        private boolean set;
        private List<String> notice;
        private String noIcon;
        private String noMsg;
        private String title;

        public boolean isSet() {
            return set;
        }

        public List<String> getNotice() {
            if (notice == null) {
                notice = new ArrayList<>();
            }
            return notice;
        }

        public String getNoIcon() {
            return noIcon;
        }

        public String getNoMsg() {
            return noMsg;
        }

        public String getTitle() {
            return title;
        }
}

    /**
     * Group section: an icon, title, desc and a list of QuickWinListInfo.GroupItem; getList
     * returns the immutable empty list when unset.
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
    
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
}

    /**
     * notice reuses HomePageBean.ScrollRecommendProductBean items, and column holds ColumnEntity
     * links.
     */
    private ProductFreeInfo.HotEntity hot;
    private List<HomePageBean.ScrollRecommendProductBean> notice;
    private ProductFreeInfo.AiEntity ai;
    private List<ProductFreeInfo.ColumnEntity> column;

    public ProductFreeInfo.HotEntity getHot() {
        return hot;
    }

    /**
     * getNotice and getColumn create and keep an ArrayList when the field is null, so repeated
     * calls return the same list.
     */
    public List<HomePageBean.ScrollRecommendProductBean> getNotice() {
        if (notice == null) {
            notice = new ArrayList<>();
        }
        return notice;
    }

    public ProductFreeInfo.AiEntity getAi() {
        return ai;
    }

    public List<ProductFreeInfo.ColumnEntity> getColumn() {
        if (column == null) {
            column = new ArrayList<>();
        }
        return column;
    }

    /**
     * AI section: an icon, title, desc and a list of AIListItem that its getter creates and stores
     * on first call when absent.
     */
    public static class AiEntity {
        private List<AIListItem> list;
        private String icon;
        private String title;
        private String desc;

        public List<AIListItem> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

    }

    /**
     * A link column with icon, title, url and id, plus the need_login value read through
     * needLogin().
     */
    public static class ColumnEntity {
        private String icon;
        private String title;
        private String url;
        private String id;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }

        /**

         * "1" in need_login means the column opens only for a logged-in user.

         */

        @SerializedName("need_login")

        private String needLogin;


        public boolean needLogin() {

            // Any other value, including null or "0", yields false; the constant is the receiver
            // so a null field does not throw.
            return "1".equals(needLogin);

        }
    }

    /**
     * Hot section: a list of plain strings, created and kept when absent, and an icon.
     */
    public static class HotEntity {
        private List<String> list;
        private String icon;

        public List<String> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public String getIcon() {
            return icon;
        }

    }
}
