/*
 * Holds one title string, which is fixed at construction because no setter exists.
 */
package com.lansator.sportsapp.model.score;

public class MatchTeamTitle {
    private String title;

    public MatchTeamTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
