package com.lansator.sportsapp.model.evbus;

public class MatchData {

    public MatchData(int arg0, String arg1, String arg2) {
        // FIXME arg0
        // FIXME arg1
        // FIXME arg2
    }
}
