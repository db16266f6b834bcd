package com.lansator.sportsapp.model.push;

public class MatchScorePushData extends com.lansator.course.model.push.MatchScorePushData {

    public MatchScorePushData(String arg0, String arg1) {
        // FIXME arg0
        // FIXME arg1
    }
}
