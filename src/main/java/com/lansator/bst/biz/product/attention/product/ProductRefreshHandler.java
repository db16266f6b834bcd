/*
 * Connects the pull-to-refresh layout to AttentionProductFragment. A pull is allowed only while
 * the list is scrolled to its top, and starting a refresh reloads the fragment's data.
 */
package com.lansator.bst.biz.product.attention.product;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新handler
 */
class ProductRefreshHandler extends PtrDefaultHandler {

    final AttentionProductFragment fragment;

    ProductRefreshHandler(AttentionProductFragment fragment) {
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
