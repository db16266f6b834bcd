/*
 * Forwards the refresh layout's question of whether the child content can still scroll up to the
 * everyday discount fragment's canScrollUp.
 */
package com.lansator.bst.biz.product.newVip.discount;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class EveryDayScrollUpCallback implements RefreshLayout.ChildScrollUpCallback {
    final EveryDayDiscountFragment fragment;

    EveryDayScrollUpCallback(EveryDayDiscountFragment everyDayDiscountFragment) {
        fragment = everyDayDiscountFragment;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return fragment.canScrollUp();
    }
}
