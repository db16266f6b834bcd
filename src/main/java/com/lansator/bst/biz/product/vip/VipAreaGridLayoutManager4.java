/*
 * A grid layout manager with the given span count that blocks vertical scrolling. Its RecyclerView
 * never scrolls vertically through its own layout manager.
 */
package com.lansator.bst.biz.product.vip;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class VipAreaGridLayoutManager4 extends GridLayoutManager {
    final VIPAreaFragment fragment;

    VipAreaGridLayoutManager4(VIPAreaFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
