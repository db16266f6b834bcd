package com.lansator.sportsapp.biz.virtualbet;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.c_2;

/**
 * Connects RankListActivity to its pull-to-refresh layout.
 */
class RankPtrHandler extends c_2 {
    final RankListActivity activity;

    RankPtrHandler(RankListActivity rankListActivity) {
        this.activity = rankListActivity;
    }

    @Override
    public boolean a(PtrFrameLayout frame, View content, View header) {
        return activity.isAtTop();
    }

    @Override
    public void a(PtrFrameLayout frame) {
        activity.mPtrFrameLayout.j();
    }
}
