package com.lansator.sportsapp.model.ballKing;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class BallKingHome extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DataBean.NewslistBean newslist;
        private List<DataBean.TopPlayerBean> topPlayer;

        public DataBean.NewslistBean getNewslist() {
            return newslist;
        }

        public List<DataBean.TopPlayerBean> getTopPlayer() {
            return topPlayer;
        }

        public static class NewslistBean {
        }

        public static class TopPlayerBean {
        }
    }

    public static class TopPlayerList {
        private List<DataBean.TopPlayerBean> list;

        public void setList(List<DataBean.TopPlayerBean> list) {
            this.list = list;
        }
    }
}
