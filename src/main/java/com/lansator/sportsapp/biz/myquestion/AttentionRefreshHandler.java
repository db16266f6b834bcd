/*
 * Drives pull-to-refresh for AttentionActivity. A pull is allowed only when the activity reports
 * it is at the top. Starting a refresh resets pageIndex to 1 and reloads, so
 * AttentionResponseListener clears the list before adding the first page.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class AttentionRefreshHandler extends PtrDefaultHandler {
    final AttentionActivity activity;
    AttentionRefreshHandler(AttentionActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return activity.isAtTop();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.pageIndex=1;
        activity.loadQuestions();
    }
}
