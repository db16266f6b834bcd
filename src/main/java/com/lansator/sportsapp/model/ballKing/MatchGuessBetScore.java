/*
 * Holds the betting options for a match guess: a list of score values as ints, a level image and a
 * price string.
 */
package com.lansator.sportsapp.model.ballKing;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class MatchGuessBetScore extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ScoreEntity> score;
        private String lvImg;
        private String price;

        public List<ScoreEntity> getScore() {
            return score;
        }

        public String getLvImg() {
            return lvImg;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Each score is a bare int value with no label of its own.
     */
    public static class ScoreEntity {
        private int val;

        public int getVal() {
            return val;
        }
    }
}
