/*
 * Handles pull-to-refresh on the questions list by reloading the filter conditions, restarting
 * paging at page 1 and refreshing the reward amounts.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class AskLookersRefreshHandler extends PtrDefaultHandler {
    final AskLookersFragment fragment;

    AskLookersRefreshHandler(AskLookersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.requestFilterConditions(true);
        // Resetting the scroll listener's page makes later load-more calls count on from the first
        // page again.
        fragment.scrollListener.setPage(1);
        fragment.loadQuestionList(1, true);
        fragment.queryRewardAmounts();
    }
}
