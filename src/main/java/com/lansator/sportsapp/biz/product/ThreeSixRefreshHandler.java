/*
 * Lets ThreeSixProductFragment's pull-to-refresh start only when isAtTop reports the list at its
 * top. A pull reloads through loadProductGroup, which in turn reloads the recommendation list.
 */
package com.lansator.sportsapp.biz.product;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class ThreeSixRefreshHandler extends PtrDefaultHandler {
    final ThreeSixProductFragment fragment;

    ThreeSixRefreshHandler(ThreeSixProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return fragment.isAtTop();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.loadProductGroup();
    }
}
