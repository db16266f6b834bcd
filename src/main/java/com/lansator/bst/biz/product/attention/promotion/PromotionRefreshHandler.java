/*
 * Connects the pull-to-refresh layout to UserPromotionProductFragment. A pull is allowed only
 * while the list is at its top, and starting a refresh reloads the fragment's product list.
 */
package com.lansator.bst.biz.product.attention.promotion;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新handler
 */
class PromotionRefreshHandler extends PtrDefaultHandler {

    final UserPromotionProductFragment fragment;

    PromotionRefreshHandler(UserPromotionProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return this.fragment.isAtTop();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        this.fragment.loadData();
    }
}
