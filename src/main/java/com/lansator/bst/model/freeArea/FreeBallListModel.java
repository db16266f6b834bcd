/*
 * One list entry: a match named by its competition and its home and away team short names, a date,
 * the expert's image, name and grade, and the entry's title and id. All values are text, have no
 * setters and read null when absent.
 */
package com.lansator.bst.model.freeArea;

public class FreeBallListModel {
    private String competition_short_name;
    private String home_team_short_name;
    private String away_team_short_name;
    private String date;
    private String expert_img;
    private String expertname;
    private String expert_grade;
    private String title;
    private String id;

    public String getCompetition_short_name() {
        return competition_short_name;
    }

    public String getHome_team_short_name() {
        return home_team_short_name;
    }

    public String getAway_team_short_name() {
        return away_team_short_name;
    }

    public String getDate() {
        return date;
    }

    public String getExpert_img() {
        return expert_img;
    }

    public String getExpertname() {
        return expertname;
    }

    public String getExpert_grade() {
        return expert_grade;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
