/*
 * Pairs a read-only list of MatchEventItem with a timeStamp kept as a String.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class MatchEventList {
    private List<MatchEventItem> events;
    private String timeStamp;

    public List<MatchEventItem> getEvents() {
        return events;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
