/*
 * Pull-to-refresh handler for the chat list that restarts history from the first page.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PullRefreshHandler implements PtrHandler {
    final DKMainRoomFragment fragment;

    PullRefreshHandler(DKMainRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Returning false means the layout does not start a refresh from a pull gesture.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting both counters lets the refresh load page one and retry empty pages again.
        fragment.nextId = "0";
        fragment.retryCount = 0;
        fragment.loadHistory(true);
    }
}
