package com.lansator.sportsapp.adapter.score.analysis;

import android.content.Context;

/**
 * The match analysis list of past meetings (rows of the course app's HisAdapter).
 */
public class HisAdapter extends CourseListBridge {

    public HisAdapter(Context context) {
        super(context, new com.lansator.course.biz.score.adapter.HisAdapter(context));
    }
}
