/*
 * Response shape for bet scores: the user's score as an int and a list of score options, each a
 * value string with a valid flag. A missing flag reads as false and a missing list as null.
 */
package com.lansator.sportsapp.model.realtime;

import java.util.List;

public class BetScoreModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int userScore;
        private List<DataEntity.ScoreEntity> score;

        public int getUserScore() {
            return userScore;
        }

        public List<DataEntity.ScoreEntity> getScore() {
            return score;
        }

        public static class ScoreEntity {
            private String val;
            private boolean valid;

            public String getVal() {
                return val;
            }

            public boolean isValid() {
                return valid;
            }
        }
    }
}
