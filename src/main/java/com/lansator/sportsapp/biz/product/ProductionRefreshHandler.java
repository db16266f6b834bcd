/*
 * Lets BstProductionFragment's pull-to-refresh start only when isListAtTop allows it, and reloads
 * by calling loadProductInfo.
 */
package com.lansator.sportsapp.biz.product;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class ProductionRefreshHandler extends PtrDefaultHandler {

    final BstProductionFragment fragment;

    ProductionRefreshHandler(BstProductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return fragment.isListAtTop();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.loadProductInfo();
    }
}
