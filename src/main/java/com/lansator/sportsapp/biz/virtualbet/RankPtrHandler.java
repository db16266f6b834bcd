/*
 * Lets the rank list's pull-to-refresh start only when the list is scrolled to the top, and
 * finishes each refresh at once without reloading anything.
 */
package com.lansator.sportsapp.biz.virtualbet;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

class RankPtrHandler extends PtrDefaultHandler {
    final RankListActivity activity;

    RankPtrHandler(RankListActivity rankListActivity) {
        this.activity = rankListActivity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return activity.isAtTop();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.mPtrFrameLayout.refreshComplete();
    }
}
