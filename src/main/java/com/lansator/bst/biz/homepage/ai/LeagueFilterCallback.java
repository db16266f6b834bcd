/*
 * Reacts to a pick in the league filter popup. It stores the chosen position and label on the list
 * fragment and closes the popup if it exists. It then shows loading and has the presenter reload
 * from page one for the chosen league value.
 */
package com.lansator.bst.biz.homepage.ai;

import com.lansator.course.model.product.ai.AIListFilterInfo;
import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;

class LeagueFilterCallback implements CommonFilterPopWin.OnFilterSelectListener<AIListFilterInfo.Filter> {

    final HomeAIListFragment fragment;

    LeagueFilterCallback(HomeAIListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, AIListFilterInfo.Filter filter) {
        fragment.leagueIndex = position;
        fragment.mLeagueFilterTv.setText(filter.getName());

        if (fragment.leaguePopWin != null) {
            fragment.leaguePopWin.dismiss();
        }
        fragment.showLoading();
        fragment.presenter.filterByLeague(filter.getValue());
    }
}
