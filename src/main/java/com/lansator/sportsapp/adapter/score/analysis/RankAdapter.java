package com.lansator.sportsapp.adapter.score.analysis;

import android.content.Context;

/**
 * The match analysis list of league table rows (rows of the course app's RankAdapter).
 */
public class RankAdapter extends CourseListBridge {

    public RankAdapter(Context context) {
        super(context, new com.lansator.course.biz.score.adapter.RankAdapter(context));
    }
}
