/*
 * On click, shows the page-level loading state over the fragment's rootFl and reloads the match
 * data from the start through loadMatchData.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

import com.lansator.sportsapp.util.PageStateManager;

class ClosePopupClickListener implements View.OnClickListener {
    final GuessDetailFragment fragment;

    ClosePopupClickListener(GuessDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PageStateManager.getInstance().showLoading(fragment.rootFl, null);
        fragment.loadMatchData();
    }
}
