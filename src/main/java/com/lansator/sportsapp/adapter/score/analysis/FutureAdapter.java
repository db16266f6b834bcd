package com.lansator.sportsapp.adapter.score.analysis;

import android.content.Context;

/**
 * The match analysis list of a team's coming matches (rows of the course app's FutureAdapter);
 * the team name picks which side of each match is the team.
 */
public class FutureAdapter extends CourseListBridge {

    public FutureAdapter(Context context, String teamName) {
        super(context, new com.lansator.course.biz.score.adapter.FutureAdapter(context, teamName));
    }

    public void setTeamName(String teamName) {
        ((com.lansator.course.biz.score.adapter.FutureAdapter) rows).setKey(teamName);
        notifyDataSetChanged();
    }
}
