/*
 * Holds a lineup without the ABaseModel wrapper: home and away players grouped into nested lists,
 * the two formation strings and the forecast int. It has the same fields as MatchLineUp.DataBean
 * minus the two HomeAway lists, and none of its accessors transform a value.
 */
package com.lansator.course.model.score;

import java.util.List;

public class MathTeamTeam {
    /**
     * Each inner list is one group of MatchLineUp.Player, the same nesting as
     * MatchLineUp.DataBean, so lists can be handed across without reshaping.
     */
    private List<List<MatchLineUp.Player>> homeTeam;
    private List<List<MatchLineUp.Player>> awayTeam;
    private String hformation;
    private String aformation;
    /**
     * A plain int, so an unset value reads as 0.
     */
    private int forecast;


    public List<List<MatchLineUp.Player>> getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(List<List<MatchLineUp.Player>> homeTeam) {
        this.homeTeam = homeTeam;
    }

    public List<List<MatchLineUp.Player>> getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(List<List<MatchLineUp.Player>> awayTeam) {
        this.awayTeam = awayTeam;
    }

    public String getHformation() {
        return hformation;
    }

    public void setHformation(String hformation) {
        this.hformation = hformation;
    }

    public String getAformation() {
        return aformation;
    }

    public void setAformation(String aformation) {
        this.aformation = aformation;
    }

    public int getForecast() {
        return forecast;
    }

    public void setForecast(int forecast) {
        this.forecast = forecast;
    }
}
