package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

class MatchSelectedListener implements SelectMatchFM.OnMatchSelectedListener {
    final AskExpertTabFragment fragment;

    MatchSelectedListener(AskExpertTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMatchSelected(String matchId, String date, String league, String matchName) {
        // Choosing a match swaps the expert selector for the match summary.
        fragment.selExpertLl.setVisibility(View.GONE);
        fragment.matchRl.setVisibility(View.VISIBLE);

        // The match's id and name stay on the fragment for the question; the labels only display
        // its date and league.
        fragment.matchId = matchId;
        fragment.matchName = matchName;

        fragment.dateTv.setText(String.format("日期:  %s", date));
        fragment.matchLeagueTv.setText(String.format("赛事:  %s", league));
        fragment.matchTv.setText(matchName);
    }
}
