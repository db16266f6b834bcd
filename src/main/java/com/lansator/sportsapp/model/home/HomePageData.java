/*
 * Turns the page data into one flat, ordered List<Object> of rows through getList. All banners
 * fold into a single BannerWrapper row, while ball-king, module and news entries become one row
 * each. DataBean holds the four source lists and has no getters, so only code in this class can
 * read those lists; Java lets the outer class reach a nested class's private fields. BannerBean
 * and ModulesBean here are separate from the same-named classes in HomePageBean.
 */
package com.lansator.sportsapp.model.home;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * The modules of the home page: banners, the ball-king entry, the content modules and news.
 */
public class HomePageData extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The rows of the page in order: the banner row, the ball-king entries, the modules and the
     * news. The list type only selects whether the news follow (type 0 shows all rows).
     */
    public List<Object> getList(int listType) {
        // Builds a new list on each call and returns it empty when data is null, so callers always
        // get a non-null list they may modify.
        List<Object> rows = new ArrayList<>();
        if (data == null) {
            return rows;
        }
        // All banners collapse into one BannerWrapper row, and a null or empty banner list adds no
        // row; for example, three banners give one row, not three.
        if (data.banner != null && !data.banner.isEmpty()) {
            rows.add(new BannerWrapper(data.banner));
        }
        // Ball-king and module entries are added one row each, in list order, after the banner
        // row.
        if (data.ballKing != null) {
            rows.addAll(data.ballKing);
        }
        if (data.modules != null) {
            rows.addAll(data.modules);
        }
        // Only listType 0 appends the news. For example, listType 1 with two modules and five news
        // yields only the banner row, if there is one, followed by the two modules.
        if (listType == 0 && data.news != null) {
            rows.addAll(data.news);
        }
        return rows;
    }

    public static class DataBean {
        private List<BannerBean> banner;
        private List<BallKingBean> ballKing;
        private List<ModulesBean> modules;
        private List<NewsBean> news;

        /** True when the page has no row at all. */
        public boolean isEmpty() {
            // Checks all four lists, news included, regardless of any list type. For example, data
            // holding only news gives isEmpty false, while getList(1) returns an empty list.
            return (banner == null || banner.isEmpty()) && (ballKing == null || ballKing.isEmpty())
                    && (modules == null || modules.isEmpty()) && (news == null || news.isEmpty());
        }
    }

    public static class BallKingBean {
        private String title;
        private String summary;
        private String img;
        private String statisticsType;
        private String statisticsDesc;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getImg() {
            return img;
        }

        public String getStatisticsType() {
            return statisticsType;
        }

        public String getStatisticsDesc() {
            return statisticsDesc;
        }
    }

    /**
     * Keeps type as a string and carries statisticsType and statisticsDesc, as BallKingBean does.
     * All of its fields are read-only.
     */
    public static class BannerBean {
        private String title;
        private String summary;
        private String img;
        private String type;
        private String id;
        private String url;
        private String statisticsType;
        private String statisticsDesc;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getImg() {
            return img;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getStatisticsType() {
            return statisticsType;
        }

        public String getStatisticsDesc() {
            return statisticsDesc;
        }
    }

    /**
     * Holds the banner list by reference, without copying it, so later changes to data's banner
     * list show through getList.
     */
    public static class BannerWrapper {
        private List<BannerBean> list;

        public BannerWrapper(List<BannerBean> list) {
            this.list = list;
        }

        public List<BannerBean> getList() {
            return list;
        }
    }

    public static class ChatRoomWrapper {
    }

    /**
     * Pairs a text with an int resId; both are read-only.
     */
    public static class LiveFunction {
        private String text;
        private int resId;

        public String getText() {
            return text;
        }

        public int getResId() {
            return resId;
        }
    }

    public static class ModulesBean {
        private String type;
        private String desc;

        public String getType() {
            return type;
        }

        /**
         * desc is the only field of this class that a caller can rewrite; type has no setter.
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static class NewsBean {
    }

    public static class PicThreeColumnGolds {
    }

    public static class ThreeColumnGolds {
    }

    public static class TwoColumnGolds {
    }
}
