/*
 * Holds a course detail response: one info block for the course, three lists of recommendation
 * items and a list of forwarded analysis items. The list getters return an immutable empty list
 * when the key is missing, while getInfo returns the raw value. InfoEntity keeps its status flags
 * as "1"/"0" strings and provides boolean helpers that test for "1". Setters for remind, receive
 * and attention let callers change these flags in place, and the matching helpers then report the
 * new value.
 */
package com.lansator.course.model.coach;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.model.home.analysis.AnalysisNewsItem;
import com.lansator.course.model.product.TjListItem;

import java.util.Collections;
import java.util.List;

public class CourseDetailInfo {
    /**
     * Unlike the list getters, getInfo has no fallback and returns null when the response lacks
     * the "info" key.
     */
    private InfoEntity info;//详情
    private List<TjListItem> news;//最新推荐
    private List<TjListItem> his;//历史记录
    private List<TjListItem> read;//编辑看料
    private List<AnalysisNewsItem> forward;

    public List<AnalysisNewsItem> getForward() {
        return forward == null ? Collections.<AnalysisNewsItem>emptyList() : forward;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public List<TjListItem> getNews() {
        return news == null ? Collections.<TjListItem>emptyList() : news;
    }

    public List<TjListItem> getHis() {
        return his == null ? Collections.<TjListItem>emptyList() : his;
    }

    public List<TjListItem> getRead() {
        return read == null ? Collections.<TjListItem>emptyList() : read;
    }


    /**
     * Declared static, so Gson can create it without an enclosing CourseDetailInfo instance.
     */
    public static class InfoEntity {

        private String display;//是否允许订阅  1表示允许  0表示不允许
        @SerializedName("course_id")
        private String courseId;//课程id
        @SerializedName("name")
        private String name;//课程名称
        @SerializedName("summary")
        private String summary;//课程副标题
        @SerializedName("icon")
        private String icon;//课程图标
        @SerializedName("background")
        private String background;//课程背景图
        @SerializedName("desc")
        private String desc;//课程介绍
        @SerializedName("product_id")
        private String productId;//产品id
        @SerializedName("remind")
        private String remind;//1是 0否
        @SerializedName("receive")
        private String receive;//领取状态1,是,0,否
        @SerializedName("attention")
        private String attention;//是否关注
        private List<CoachLabelItem> labels;

        public boolean isDisplay() {
            // TextUtils.equals accepts null, so a missing display value gives false instead of
            // throwing; only the exact string "1" gives true.
            return TextUtils.equals("1", display);
        }

        public String getCourseId() {
            return courseId;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public String getIcon() {
            return icon;
        }

        public String getBackground() {
            return background;
        }

        public String getDesc() {
            return desc;
        }

        public String getProductId() {
            return productId;
        }

        public String getRemind() {
            return remind;
        }

        public boolean isRemind() {
            return TextUtils.equals("1", remind);
        }

        public String getReceive() {
            return receive;
        }

        public boolean isReceive() {
            return TextUtils.equals("1", receive);
        }

        public String getAttention() {
            return attention;
        }

        public boolean isAttention() {
            return TextUtils.equals("1", attention);
        }

        /**
         * The new value is stored unchecked. Setting "1" makes isRemind true, while "0", null or
         * any other string makes it false.
         */
        public void setRemind(String remind) {
            this.remind = remind;
        }

        public void setReceive(String receive) {
            this.receive = receive;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public List<CoachLabelItem> getLabels() {
            return labels == null ? Collections.<CoachLabelItem>emptyList() : labels;
        }
    }
}
