/*
 * Holds a home screen response: a list of news titles and a list of top players, each with a name
 * and an image. TopPlayerList is a separate holder for the same player type. It has a setter, so
 * its list can be built or replaced in code rather than only parsed.
 */
package com.lansator.sportsapp.model.ballKing;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class BallKingHome extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean.NewslistBean> newslist;
        private List<DataBean.TopPlayerBean> topPlayer;

        public List<DataBean.NewslistBean> getNewslist() {
            return newslist;
        }

        public List<DataBean.TopPlayerBean> getTopPlayer() {
            return topPlayer;
        }

        public static class NewslistBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class TopPlayerBean {
            private String name;
            private String img;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }
    }

    public static class TopPlayerList {
        private List<DataBean.TopPlayerBean> list;

        public List<DataBean.TopPlayerBean> getList() {
            return list;
        }

        /**
         * Stores the given list itself, not a copy, so later changes to that list show through
         * getList.
         */
        public void setList(List<DataBean.TopPlayerBean> list) {
            this.list = list;
        }
    }
}
