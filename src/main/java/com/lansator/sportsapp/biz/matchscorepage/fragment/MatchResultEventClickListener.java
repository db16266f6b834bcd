/*
 * Reloads the event fragment's data when its retry view is tapped, calling loadData with false.
 */
package com.lansator.sportsapp.biz.matchscorepage.fragment;

import android.view.View;

import com.lansator.common.ui.RetryListener;

class MatchResultEventClickListener extends RetryListener {
    final MatchResultEventFragment fragment;

    MatchResultEventClickListener(MatchResultEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.loadData(false);
    }
}
