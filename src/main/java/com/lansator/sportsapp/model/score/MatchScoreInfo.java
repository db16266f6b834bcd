package com.lansator.sportsapp.model.score;

/**
 * Answer with the details of one match; the match itself is the shared match-info model.
 */
public class MatchScoreInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity extends com.lansator.course.model.score.MatchScoreInfo {
    }
}
