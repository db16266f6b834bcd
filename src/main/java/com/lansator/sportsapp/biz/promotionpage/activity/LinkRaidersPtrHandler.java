/*
 * Connects the pull-to-refresh frame to LinkRaidersActivity. initViews decides whether a pull may
 * start, and a started refresh reruns loadData, whose response listener ends the refresh.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class LinkRaidersPtrHandler extends PtrDefaultHandler {
    final LinkRaidersActivity activity;

    LinkRaidersPtrHandler(LinkRaidersActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return activity.initViews();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadData();
    }

}
