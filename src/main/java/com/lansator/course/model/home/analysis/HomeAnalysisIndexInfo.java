/*
 * Parses the analysis index payload into five sections: news, experts, hot items, courses and
 * raiders. Each section has a title and a list of its own item type. Most section getters return
 * an empty list for a missing list, but the section objects themselves can be null. The expert
 * entries hold raw strings plus a few booleans and an untyped image field.
 */
package com.lansator.course.model.home.analysis;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.model.course.CourseListItem;
import com.lansator.course.model.product.TjListItem;

import java.util.Collections;
import java.util.List;

/**
 * Description:首页-分析 index
 */

public class HomeAnalysisIndexInfo {

    /**
     * Each top-level section may be null when its key is absent, so callers must check before
     * reading title or list.
     */
    @SerializedName("news")
    private NewsEntity news;
    @SerializedName("expert")
    private ExpertEntity expert;
    @SerializedName("hot")
    private HotEntity hot;
    @SerializedName("courses")
    private CoursesEntity courses;
    @SerializedName("raiders")
    private RaidersEntity raiders;


    public ExpertEntity getExpert() {
        return expert;
    }

    public HotEntity getHot() {
        return hot;
    }

    public CoursesEntity getCourses() {
        return courses;
    }

    public RaidersEntity getRaiders() {
        return raiders;
    }
    public NewsEntity getNews() {
        return news;
    }

    /**
     * News section; its items are the Parcelable AnalysisNewsItem, so they can be passed on
     * unchanged.
     */
    public static class NewsEntity {

        private String title;
        private List<AnalysisNewsItem> list;

        public String getTitle() {
            return title;
        }

        public List<AnalysisNewsItem> getList() {
            return list == null? Collections.<AnalysisNewsItem>emptyList(): list;
        }
    }

    /**
     * Same shape and item type as CoursesEntity; only the JSON key differs.
     */
    public static class RaidersEntity {

        @SerializedName("title")
        private String title;
        @SerializedName("list")
        private List<TjListItem> list;

        public String getTitle() {
            return title;
        }

        public List<TjListItem> getList() {
            return list == null? Collections.<TjListItem>emptyList():list;
        }

    }

    public static class CoursesEntity {

        @SerializedName("title")
        private String title;
        @SerializedName("list")
        private List<TjListItem> list;


        public String getTitle() {
            return title;
        }

        public List<TjListItem> getList() {
            return list == null? Collections.<TjListItem>emptyList():list;
        }
    }

    /**
     * Hot section; unlike raiders and courses, its items are CourseListItem and it has a desc.
     */
    public static class HotEntity {

        @SerializedName("title")
        private String title;
        @SerializedName("desc")
        private String desc;
        @SerializedName("list")
        private List<CourseListItem> list;


        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public List<CourseListItem> getList() {
            return list == null? Collections.<CourseListItem>emptyList():list;
        }
    }

    /**
     * Expert section; its items are the ExpertListEntity rows below.
     */
    public static class ExpertEntity {

        @SerializedName("title")
        private String title;
        @SerializedName("desc")
        private String desc;
        @SerializedName("list")
        private List<ExpertListEntity> list;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public List<ExpertListEntity> getList() {
            return list == null? Collections.<ExpertListEntity>emptyList():list;
        }
    }

    /**
     * One expert row. Numeric and yes/no values are kept as raw strings, so callers must parse or
     * compare them.
     */
    public static class ExpertListEntity {

        @SerializedName("expert_id")
        private String expertId;
        @SerializedName("expert_name")
        private String expertName;
        @SerializedName("introduction")
        private String introduction;
        @SerializedName("head")
        private String head;
        /**
         * Flags such as istop and ishot are strings, so their value must be compared as text.
         */
        @SerializedName("istop")
        private String istop;
        /**
         * productIds and productIdsSeqs are single strings, not lists; splitting them is left to
         * callers.
         */
        @SerializedName("product_ids")
        private String productIds;
        @SerializedName("product_ids_seqs")
        private String productIdsSeqs;
        @SerializedName("summary")
        private String summary;
        @SerializedName("desc")
        private String desc;
        @SerializedName("ishot")
        private String ishot;
        @SerializedName("adept")
        private String adept;
        /**
         * Typed as Object, so Gson fills it with whatever the JSON holds, such as a string, a map,
         * a number or null, and callers must check the type.
         */
        @SerializedName("big_img")
        private Object bigImg;
        @SerializedName("win_month")
        private String winMonth;
        /**
         * Unlike the string flags above, these two are real booleans and default to false when
         * absent.
         */
        @SerializedName("isAttention")
        private boolean isAttention;
        @SerializedName("hasJoint")
        private boolean hasJoint;
        @SerializedName("win_title")
        private String winTitle;
        @SerializedName("buy_week")
        private String buyWeek;
        @SerializedName("win_week")
        private String winWeek;
        @SerializedName("profit")
        private String profit;
        @SerializedName("even_red")
        private String evenRed;
        @SerializedName("member_id")
        private String memberId;
        @SerializedName("is_basketball")
        private String isBasketball;
        @SerializedName("is_football")
        private String isFootball;
        @SerializedName("buy_three")
        private String buyThree;
        @SerializedName("hot_three")
        private String hotThree;
        @SerializedName("article_three")
        private String articleThree;
        /**
         * Parsed as a list of strings; it may be null when absent.
         */
        @SerializedName("win_trend")
        private List<String> winTrend;

        public String getExpertId() {
            return expertId;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getHead() {
            return head;
        }

        public String getIstop() {
            return istop;
        }

        public String getProductIds() {
            return productIds;
        }

        public String getProductIdsSeqs() {
            return productIdsSeqs;
        }

        public String getSummary() {
            return summary;
        }

        public String getDesc() {
            return desc;
        }

        public String getIshot() {
            return ishot;
        }

        public String getAdept() {
            return adept;
        }

        public Object getBigImg() {
            return bigImg;
        }

        public String getWinMonth() {
            return winMonth;
        }

        /**
         * The getter name doubles the "is" prefix because the field itself is named isAttention.
         */
        public boolean isIsAttention() {
            return isAttention;
        }

        public boolean isHasJoint() {
            return hasJoint;
        }

        public String getWinTitle() {
            return winTitle;
        }

        public String getBuyWeek() {
            return buyWeek;
        }

        public String getWinWeek() {
            return winWeek;
        }

        public String getProfit() {
            return profit;
        }

        public String getEvenRed() {
            return evenRed;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getIsBasketball() {
            return isBasketball;
        }

        public String getIsFootball() {
            return isFootball;
        }

        public String getBuyThree() {
            return buyThree;
        }

        public String getHotThree() {
            return hotThree;
        }

        public String getArticleThree() {
            return articleThree;
        }

        /**
         * Unlike the section lists, this returns null rather than an empty list when the key is
         * missing.
         */
        public List<String> getWinTrend() {
            return winTrend;
        }

    }
}
