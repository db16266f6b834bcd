/*
 * Connects the pull-to-refresh layout to the fragment. A pull is allowed only when the list can't
 * scroll further up, and a refresh that has begun reloads the odds 300 ms later through
 * ScoreRefreshTask.
 */
package com.lansator.sportsapp.biz.score;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class CompanyOddsPtrHandler implements PtrHandler {

    final CompanyOddsFragment fragment;

    CompanyOddsPtrHandler(CompanyOddsFragment companyOddsFragment) {
        this.fragment = companyOddsFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return !in.srain.cube.views.ptr.PtrDefaultHandler.canChildScrollUp(this.fragment.recyclerView);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // The header closes when the response handler's onFinish calls refreshComplete.
        this.fragment.ptrLayout.postDelayed(new ScoreRefreshTask(this), 300L);
    }
}
