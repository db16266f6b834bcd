/*
 * Holds the recommendation payload: a module list, an expert list and one TjAnalysisList, each
 * described by its own nested class. The list getters return an immutable empty list for a missing
 * list, but getTjs may return null, so callers must check it before reading its lists. Only
 * TjAnalysisList has logic, turning the showZx text into a boolean.
 */
package com.lansator.course.model.home.index;

import com.lansator.course.model.product.TjListItem;

import java.util.Collections;
import java.util.List;

/**
 * 首页推荐数据
 */
public class HomeRecommendInfo {

    /**
     * String codes, not ints, matching the String type field of ModuleBean; compare them with
     * equals, since == on strings tests identity.
     */
    public static final String MODULE_TYPE_FREE = "1";
    public static final String MODULE_TYPE_RANK = "2";
    public static final String MODULE_TYPE_QUICK = "3";
    public static final String MODULE_TYPE_AI = "4";
    public static final String MODULE_NEW = "5";

    private List<ModuleBean> module;

    private List<ExpertBean> experts;

    private TjAnalysisList tjs;

    /**
     * Unlike the list getters there is no fallback here: this returns null when tjs was never set.
     */
    public TjAnalysisList getTjs() {
        return tjs;
    }

    public List<ExpertBean> getExperts() {
        return experts == null ? Collections.<ExpertBean>emptyList() : experts;
    }

    public List<ModuleBean> getModule() {
        return module == null ? Collections.<ModuleBean>emptyList() : module;
    }

    /**
     * One module entry; it has only getters, so the shown code cannot change it once it is built.
     */
    public static class ModuleBean {

        private String title;
        private String summary;
        private String desc;
        private String icon;
        private String newCount;
        private String type;
        private String url;

        /**
         * Any decoder that matches keys to field names, as Gson does by default, would look for
         * the key isTop, not top.
         */
        private boolean isTop;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getNewCount() {
            return newCount;
        }

        public String getUrl() {
            return url;
        }

        public boolean isTop() {
            return isTop;
        }
    }

    /**
     * Unlike ModuleBean this class is mutable, with a setter for each field; tjCount and red stay
     * as text.
     */
    public static class ExpertBean {

        private String desc;

        private String red;

        private String expertId;

        private String expertName;

        private String headImg;

        private String tjCount;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getRed() {
            return red;
        }

        public void setRed(String red) {
            this.red = red;
        }

        public String getExpertId() {
            return expertId;
        }

        public void setExpertId(String expertId) {
            this.expertId = expertId;
        }

        public String getExpertName() {
            return expertName;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getTjCount() {
            return tjCount;
        }

        public void setTjCount(String tjCount) {
            this.tjCount = tjCount;
        }
    }

    /**
     * Groups three lists with two display flags; each list getter swaps null for an immutable
     * empty list.
     */
    public static class TjAnalysisList {

        private List<AnalysisListItem> matchAnalysisList;
        private List<TjListItem> newZxList;
        private List<TjListItem> newTjList;

        private String showZx;
        /**
         * Returned as raw text; no code here interprets it, unlike showZx.
         */
        private String showIndex;

        public String getShowIndex() {
            return showIndex;
        }

        public List<TjListItem> getNewZxList() {
            return newZxList == null ? Collections.<TjListItem>emptyList() : newZxList;
        }

        public List<TjListItem> getNewTjList() {
            return newTjList == null ? Collections.<TjListItem>emptyList() : newTjList;
        }

        public List<AnalysisListItem> getMatchAnalysisList() {
            return matchAnalysisList == null ? Collections.<AnalysisListItem>emptyList() : matchAnalysisList;
        }

        /**
         * Passing null is allowed: the getter then returns an empty list again.
         */
        public void setMatchAnalysisList(List<AnalysisListItem> matchAnalysisList) {
            this.matchAnalysisList = matchAnalysisList;
        }

        /**
         * True only for exactly "1"; null, "0", " 1" or "true" all give false, and calling equals
         * on the literal means a null showZx never throws.
         */
        public boolean isShowZx() {
            return "1".equals(showZx);
        }
    }
}
