package com.lansator.sportsapp.model.evbus;

/**
 * EventBus event: a match date or filter was picked (index, date text, label).
 */
public class MatchData {
    private final int type;
    private final String time;
    private final String title;

    public MatchData(int type, String time, String title) {
        this.type = type;
        this.time = time;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
