/*
 * Forwards the refresh layout's scroll-up check to the hot product fragment's canScrollUp, which
 * looks at the product list view.
 */
package com.lansator.bst.biz.product.newVip.discount;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class HotProductScrollUpCallback implements RefreshLayout.ChildScrollUpCallback {
    final HotProductDiscountFragment fragment;

    HotProductScrollUpCallback(HotProductDiscountFragment hotProductDiscountFragment) {
        fragment = hotProductDiscountFragment;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return fragment.canScrollUp();
    }
}
