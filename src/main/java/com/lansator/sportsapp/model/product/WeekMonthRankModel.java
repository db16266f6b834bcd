/*
 * Response shape for a week or month ranking: the current user's own standing plus a list of
 * ranked members. Unlike RankingModel it does not extend ABaseModel. The user's rank sits in a
 * separate MyRankBean rather than beside the list.
 */
package com.lansator.sportsapp.model.product;

import java.util.List;

public class WeekMonthRankModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DataBean.MyRankBean myRank;
        /**
         * Kept in received order, since nothing here sorts it, and null when missing.
         */
        private List<DataBean.RankBean> rank;

        public DataBean.MyRankBean getMyRank() {
            return myRank;
        }

        public List<DataBean.RankBean> getRank() {
            return rank;
        }

        public static class MyRankBean {
            private String winRate;
            /**
             * Rank is text, so as strings "10" sorts before "9"; parse it before comparing.
             */
            private String rank;
            private String img;
            private String name;

            public String getWinRate() {
                return winRate;
            }

            public String getRank() {
                return rank;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }
        }

        public static class RankBean {
            private String memberId;
            /**
             * The only numeric field of a member entry; it defaults to 0 when absent.
             */
            private int tjCount;
            private String winRate;
            private String name;
            private String winOnly;
            private String winInfo;
            private String lvImg;

            public String getMemberId() {
                return memberId;
            }

            public int getTjCount() {
                return tjCount;
            }

            public String getWinRate() {
                return winRate;
            }

            public String getName() {
                return name;
            }

            public String getWinOnly() {
                return winOnly;
            }

            public String getWinInfo() {
                return winInfo;
            }

            public String getLvImg() {
                return lvImg;
            }
        }
    }
}
