/*
 * Groups one side's players into four position lists, each with its own count. Lists and counts
 * are set independently, so a count need not equal its list's size; for example, a count of 4 can
 * sit beside a list of 3.
 */
package com.lansator.course.model.score;

import java.util.List;

public class Team {
    /**
     * goalList and forwardList are private, but midfieldList and linebackerList are
     * package-private, so same-package code can bypass the setters for two of the four lists.
     */
    private List<MatchLineUp.Player> goalList;
    private List<MatchLineUp.Player> forwardList;
    List<MatchLineUp.Player> midfieldList;
    List<MatchLineUp.Player> linebackerList;

    /**
     * Package-private ints that default to 0 until set, whatever the lists hold.
     */
    int goalCount;
    int linebackerCount;
    int midfieldCount;
    int forwardCount;

    public int getGoalCount() {
        return goalCount;
    }

    public void setGoalCount(int goalCount) {
        this.goalCount = goalCount;
    }

    public int getLinebackerCount() {
        return linebackerCount;
    }

    public void setLinebackerCount(int linebackerCount) {
        this.linebackerCount = linebackerCount;
    }

    public int getMidfieldCount() {
        return midfieldCount;
    }

    public void setMidfieldCount(int midfieldCount) {
        this.midfieldCount = midfieldCount;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public List<MatchLineUp.Player> getGoalList() {
        return goalList;
    }

    public void setGoalList(List<MatchLineUp.Player> goalList) {
        this.goalList = goalList;
    }

    public List<MatchLineUp.Player> getForwardList() {
        return forwardList;
    }

    public void setForwardList(List<MatchLineUp.Player> forwardList) {
        this.forwardList = forwardList;
    }

    public List<MatchLineUp.Player> getMidfieldList() {
        return midfieldList;
    }

    public void setMidfieldList(List<MatchLineUp.Player> midfieldList) {
        this.midfieldList = midfieldList;
    }

    public List<MatchLineUp.Player> getLinebackerList() {
        return linebackerList;
    }

    public void setLinebackerList(List<MatchLineUp.Player> linebackerList) {
        this.linebackerList = linebackerList;
    }
}
