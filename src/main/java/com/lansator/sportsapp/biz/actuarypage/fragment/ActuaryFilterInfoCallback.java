/*
 * Receives the filter options for the analysis list and stores them on the fragment. The filter
 * bar shows only when the response has no error and hasFilter is true. Inside the bar, the league
 * and date buttons are each hidden when their option list is empty; an error response hides the
 * whole bar.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.ai.AIListFilterInfo;

/**
 * 筛选条件返回
 */

class ActuaryFilterInfoCallback implements ResultCallback<AIListFilterInfo> {
    final ActuaryAnalysisFragment fragment;

    ActuaryFilterInfoCallback(ActuaryAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<AIListFilterInfo> response) {
        if (!response.hasError()) {
            // Kept on the fragment so later code can read the league and date lists.
            this.fragment.filterInfo = response.getData();
            if (this.fragment.filterInfo.hasFilter()) {
                this.fragment.mFilterLl.setVisibility(View.VISIBLE);
                this.fragment.mLeagueFilterTv.setVisibility(this.fragment.filterInfo.getLeagueList().isEmpty() ? View.GONE : View.VISIBLE);
                this.fragment.mDateFilterTv.setVisibility(this.fragment.filterInfo.getDateList().isEmpty() ? View.GONE : View.VISIBLE);
            } else {
                this.fragment.mFilterLl.setVisibility(View.GONE);
            }

        } else {
            this.fragment.mFilterLl.setVisibility(View.GONE);
        }
    }
}
