/*
 * A linear layout manager that blocks vertical scrolling. With horizontal orientation, the
 * inherited horizontal scrolling still works, so only vertical scrolling is fixed.
 */
package com.lansator.bst.biz.product.vip;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class VipAreaLinearLayoutManager extends LinearLayoutManager {
    final VIPAreaFragment fragment;

    VipAreaLinearLayoutManager(VIPAreaFragment fragment, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
