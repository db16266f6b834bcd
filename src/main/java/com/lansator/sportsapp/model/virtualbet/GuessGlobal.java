/*
 * Holds three string values, score, team and times, each read and written through its own getter
 * and setter pair, with no checks, defaults or conversion applied.
 */
package com.lansator.sportsapp.model.virtualbet;

public class GuessGlobal {
    private String score;
    private String team;
    private String times;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
