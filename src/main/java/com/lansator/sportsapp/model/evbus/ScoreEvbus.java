/*
 * Holds a match id and a follow flag, both read-only after construction. The constructor takes the
 * flag first and the id second.
 */
package com.lansator.sportsapp.model.evbus;

public class ScoreEvbus {
    private String matchId;
    private boolean attention;

    public ScoreEvbus(boolean attention, String matchId) {
        this.attention = attention;
        this.matchId = matchId;
    }

    public String getMatchId() {
        return matchId;
    }

    public boolean isAttention() {
        return attention;
    }
}
