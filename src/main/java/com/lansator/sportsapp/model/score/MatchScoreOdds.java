package com.lansator.sportsapp.model.score;

import java.util.List;

/**
 * Odds of one match by company: each entry is the shared odds row of a company.
 */
public class MatchScoreOdds {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity extends com.lansator.course.model.score.MatchScoreOdds {
    }
}
