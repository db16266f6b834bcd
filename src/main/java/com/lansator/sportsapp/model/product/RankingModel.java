/*
 * Response shape for a ranking request, extending ABaseModel. Its DataBean holds the ranked member
 * list, the user's own rank and score, and a separate jl list keyed by rank. RankingListModel
 * takes single RankListBean and JlListBean entries from here to build its display rows.
 */
package com.lansator.sportsapp.model.product;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class RankingModel extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Either list is null when absent; nothing here replaces a null with an empty list.
         */
        private List<DataBean.RankListBean> rankList;
        /**
         * The user's rank and score arrive as strings, unlike the int rank carried by each list
         * entry.
         */
        private String myRank;
        private String myScore;
        private List<DataBean.JlListBean> jlList;

        public List<DataBean.RankListBean> getRankList() {
            return rankList;
        }

        public String getMyRank() {
            return myRank;
        }

        public String getMyScore() {
            return myScore;
        }

        public List<DataBean.JlListBean> getJlList() {
            return jlList;
        }

        /**
         * Pairs an int rank with a jl string.
         */
        public static class JlListBean {
            private int rank;
            private String jl;

            public int getRank() {
                return rank;
            }

            public String getJl() {
                return jl;
            }
        }

        public static class RankListBean {
            private String memberId;
            /**
             * Rank is numeric while score and winRate are text. The list keeps its received order,
             * as nothing here sorts it.
             */
            private int rank;
            private String score;
            private String img;
            private String name;
            private String winRate;
            private String lvImg;

            public String getMemberId() {
                return memberId;
            }

            public int getRank() {
                return rank;
            }

            public String getScore() {
                return score;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getWinRate() {
                return winRate;
            }

            public String getLvImg() {
                return lvImg;
            }
        }
    }
}
