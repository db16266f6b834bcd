/*
 * Applies a league picked in the filter popup. It puts the filter's name on the label, closes the
 * popup and shows loading. It then stores the league value and resets the page index to 1 before
 * requesting, so the reply replaces the list instead of appending to it.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import com.ab.http.AbRequestParams;
import com.lansator.course.model.product.ai.AIListFilterInfo;
import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;

/**
 * 赛事筛选选中回调
 */

class ActuaryFilterSelectListener implements CommonFilterPopWin.OnFilterSelectListener<AIListFilterInfo.Filter> {
    final ActuaryAnalysisFragment fragment;

    ActuaryFilterSelectListener(ActuaryAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, AIListFilterInfo.Filter filter) {
        this.fragment.mLeagueFilterTv.setText(filter.getName());
        this.fragment.leagueFilterPopWin.dismiss();
        this.fragment.showLoading();
        this.fragment.leagueFilter = filter.getValue();
        this.fragment.pageIndex = 1;
        this.fragment.requestPage(new AbRequestParams());
    }
}
