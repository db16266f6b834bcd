package com.lansator.sportsapp.adapter.score.analysis;

import android.content.Context;

/**
 * The match analysis list of injured and suspended players (rows of the course app's InjuredAdapter).
 */
public class InjuredAdapter extends CourseListBridge {

    public InjuredAdapter(Context context) {
        super(context, new com.lansator.course.biz.score.adapter.InjuredAdapter(context));
    }
}
