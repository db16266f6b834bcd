/*
 * Reloads the lineup when the retry view is tapped. The true argument brings the loading overlay
 * back over the empty page.
 */
package com.lansator.sportsapp.biz.matchscorepage.fragment;

import android.view.View;

import com.lansator.common.ui.RetryListener;

class MatchResultTeamClickListener extends RetryListener {
    final MatchResultTeamFragment fragment;

    MatchResultTeamClickListener(MatchResultTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.loadData(true);
    }
}
