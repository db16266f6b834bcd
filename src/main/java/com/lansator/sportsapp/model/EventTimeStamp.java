/*
 * Holds two timestamp strings; only matchTimeStamp can be changed after creation, while
 * oddsTimeStamp has a getter alone.
 */
package com.lansator.sportsapp.model;

public class EventTimeStamp {
    private String oddsTimeStamp;
    private String matchTimeStamp;

    public String getOddsTimeStamp() {
        return oddsTimeStamp;
    }

    public String getMatchTimeStamp() {
        return matchTimeStamp;
    }

    /**
     * Replacing the match stamp leaves the odds stamp untouched, so the two can come to refer to
     * different moments.
     */
    public void setMatchTimeStamp(String matchTimeStamp) {
        this.matchTimeStamp = matchTimeStamp;
    }
}
