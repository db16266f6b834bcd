/*
 * A list of recommended entries under ABaseModel, each with an int grade and the rest as strings:
 * image, name, win rate, totals, product names, score and id.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class RecommendClubModel extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The only int in the entry; winRate, total, winCount and score are strings and must be
         * parsed before any arithmetic.
         */
        private int grade;
        private String headImg;
        private String userName;
        private String winRate;
        private String total;
        private String winCount;
        private String productNames;
        private String score;
        /**
         * A string id, so compare it with equals rather than ==.
         */
        private String id;

        public int getGrade() {
            return grade;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getWinRate() {
            return winRate;
        }

        public String getTotal() {
            return total;
        }

        public String getWinCount() {
            return winCount;
        }

        public String getProductNames() {
            return productNames;
        }

        public String getScore() {
            return score;
        }

        public String getId() {
            return id;
        }
    }
}
