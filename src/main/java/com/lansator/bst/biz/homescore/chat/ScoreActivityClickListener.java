/*
 * Click listener that only calls LoginChecker.checkLogin with the score chat fragment's activity.
 * Whatever happens for a user who is not logged in is decided inside that checker.
 */
package com.lansator.bst.biz.homescore.chat;

import android.view.View;

import com.lansator.sportsapp.core.LoginChecker;

class ScoreActivityClickListener implements View.OnClickListener {
    final ScoreChatFragment fragment;

    ScoreActivityClickListener(ScoreChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LoginChecker.checkLogin(fragment.getActivity());
    }
}
