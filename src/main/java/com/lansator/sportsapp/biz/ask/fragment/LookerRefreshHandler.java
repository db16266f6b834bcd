/*
 * Starts a reload of the looker list's first page when a pull-to-refresh begins, keeping the
 * default handler's rules for when a pull may start.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class LookerRefreshHandler extends PtrDefaultHandler {
    final QuestionLookerFragment fragment;

    LookerRefreshHandler(QuestionLookerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.reloadFirstPage();
    }
}
