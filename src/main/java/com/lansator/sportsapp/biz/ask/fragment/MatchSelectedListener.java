package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

class MatchSelectedListener implements SelectMatchFM.OnMatchSelectedListener {
    final AskExpertTabFragment fragment;

    MatchSelectedListener(AskExpertTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMatchSelected(String priceType, String expertId, String matchId, String matchName) {
        // Choosing a match swaps the expert selector for the match summary.
        fragment.selExpertLl.setVisibility(View.GONE);
        fragment.matchRl.setVisibility(View.VISIBLE);

        // All four values stay on the fragment for later requests; the labels only display them.
        fragment.priceType = priceType;
        fragment.matchId = matchId;
        fragment.matchName = matchName;
        fragment.expertId = expertId;

        fragment.dateTv.setText(String.format("日期:  %s", expertId));
        fragment.matchLeagueTv.setText(String.format("赛事:  %s", matchId));
        fragment.matchTv.setText(matchName);
    }
}
