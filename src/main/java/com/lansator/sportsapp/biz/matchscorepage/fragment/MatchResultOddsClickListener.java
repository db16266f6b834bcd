/*
 * Reloads the odds fragment's data when its retry view is tapped, calling loadData with true.
 */
package com.lansator.sportsapp.biz.matchscorepage.fragment;

import android.view.View;

import com.lansator.common.ui.RetryListener;

class MatchResultOddsClickListener extends RetryListener {
    final MatchResultOddsFragment fragment;

    MatchResultOddsClickListener(MatchResultOddsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.loadData(true);
    }
}
