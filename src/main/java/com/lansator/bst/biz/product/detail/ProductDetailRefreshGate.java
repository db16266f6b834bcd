/*
 * Child-scroll check for the pull-to-refresh layout. It ignores the layout and view it is passed
 * and returns the activity's own canChildScrollUp answer.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * 用于判断是否可以进行下拉刷新
 */
class ProductDetailRefreshGate implements RefreshLayout.ChildScrollUpCallback {

    final BstProductDetailActivity activity;

    ProductDetailRefreshGate(BstProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout layout, View view) {
        return activity.canChildScrollUp();
    }
}
