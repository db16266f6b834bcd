/*
 * A vertical LinearLayoutManager that never reports vertical scrolling. Each statistics table's
 * row list uses it so the rows lay out fully instead of scrolling inside the page.
 */
package com.lansator.sportsapp.biz.matchscorepage.actuary;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollLayoutManager extends LinearLayoutManager {
    final MatchActuaryAnalyzeFragment fragment;

    NonScrollLayoutManager(MatchActuaryAnalyzeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
