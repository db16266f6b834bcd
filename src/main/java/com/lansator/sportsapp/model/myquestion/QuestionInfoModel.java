/*
 * Models one profile summary in data. Id, name, head image, description, liked count and income
 * are strings; new, answer and question counts are ints. Only getters exist, so it is read-only to
 * callers.
 */
package com.lansator.sportsapp.model.myquestion;

import com.lansator.sportsapp.model.ABaseModel;

public class QuestionInfoModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * allNewCount, answerCount and questionCount are ints, unlike likedCount and qaIncome,
         * which stay strings and need parsing before math.
         */
        private int allNewCount;
        private String id;
        private String name;
        private String headImage;
        private String likedCount;
        private String qaIncome;
        private String description;
        private int answerCount;
        private int questionCount;

        public int getAllNewCount() {
            return allNewCount;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getLikedCount() {
            return likedCount;
        }

        public String getQaIncome() {
            return qaIncome;
        }

        public String getDescription() {
            return description;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public int getQuestionCount() {
            return questionCount;
        }
    }
}
