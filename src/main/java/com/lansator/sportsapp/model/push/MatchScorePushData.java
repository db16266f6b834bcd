package com.lansator.sportsapp.model.push;

/**
 * A score change pushed for a match (the shared push model).
 */
public class MatchScorePushData extends com.lansator.course.model.push.MatchScorePushData {

    public MatchScorePushData() {
    }

    public MatchScorePushData(String a, String hn) {
        super(a, hn);
    }
}
