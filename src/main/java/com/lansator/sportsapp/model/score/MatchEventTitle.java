package com.lansator.sportsapp.model.score;

public class MatchEventTitle {

    public MatchEventTitle(Object arg0, String arg1) {
        // FIXME arg0
        // FIXME arg1
    }

    public MatchEventTitle(Object arg0, String arg1, boolean arg2) {
        // FIXME arg0
        // FIXME arg1
        // FIXME arg2
    }
}
