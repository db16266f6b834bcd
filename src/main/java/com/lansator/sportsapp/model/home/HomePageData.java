package com.lansator.sportsapp.model.home;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class HomePageData extends ABaseModel {
    private String data;

    public String getData() {
        return data;
    }
    // FIXME method getList(HomePageAdapter.getListType) assign:java.util.List<java.lang.Object> com/lansator/sportsapp/biz/homepage/ui/HomePageFragment.java:239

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

    public static class BannerWrapper {
        private List<?> list;

        public List<?> getList() {
            return list;
        }
    }

    public static class ChatRoomWrapper {
    }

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

        public void setDesc(String desc) {
            this.desc = desc;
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
