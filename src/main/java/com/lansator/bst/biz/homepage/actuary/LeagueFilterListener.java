/*
 * Applies a league choice in the same order as the date listener. It saves the position for the
 * next opening, updates the label, dismisses the popup, shows the loading state, and asks the
 * presenter to filter by the chosen value.
 */
package com.lansator.bst.biz.homepage.actuary;

import com.lansator.course.model.product.ai.AIListFilterInfo;
import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;

class LeagueFilterListener implements CommonFilterPopWin.OnFilterSelectListener<AIListFilterInfo.Filter> {
    final ActuarialAnalysisFragment fragment;

    LeagueFilterListener(ActuarialAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, AIListFilterInfo.Filter data) {
        fragment.leagueIndex = position;
        fragment.mLeagueFilterTv.setText(data.getName());

        fragment.leaguePopup.dismiss();

        fragment.stateHelper.showLoading();
        fragment.presenter.filterByLeague(data.getValue());
    }
}
