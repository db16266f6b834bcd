/*
 * Lets RefreshLayout ask whether the score list can still scroll up, deferring entirely to
 * ScoreBaseFragment.canScrollUp; the parent and child views are ignored.
 */
package com.lansator.sportsapp.biz.homepage.score;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class RefreshCondition implements RefreshLayout.ChildScrollUpCallback {
    final ScoreBaseFragment fragment;

    RefreshCondition(ScoreBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return fragment.canScrollUp();
    }
}
