package com.lansator.sportsapp.adapter.score;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The match's events list (goals, cards, substitutions, statistics): the course app's adapter,
 * under the name the sportsapp event page uses.
 */
public class MatchResultEventAdapter extends com.lansator.course.biz.score.adapter.MatchResultEventAdapter {

    public MatchResultEventAdapter(Context context) {
        super(context);
    }

    public void attachLayoutManager(LinearLayoutManager layoutManager) {
        setLayoutManager(layoutManager);
    }
}
