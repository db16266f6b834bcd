/*
 * Lets the refresh layout ask the promotion activity whether its content can still scroll up; the
 * parent and child passed in are ignored.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class PromotionRefreshListener implements RefreshLayout.ChildScrollUpCallback {
    final PromotionDetailActivity activity;

    PromotionRefreshListener(PromotionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return activity.canChildScrollUp();
    }
}
