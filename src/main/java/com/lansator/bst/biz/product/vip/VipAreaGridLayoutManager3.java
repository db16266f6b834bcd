/*
 * A grid layout manager with the given span count that reports it cannot scroll vertically. The
 * RecyclerView using it stays fixed on the vertical axis.
 */
package com.lansator.bst.biz.product.vip;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class VipAreaGridLayoutManager3 extends GridLayoutManager {
    final VIPAreaFragment fragment;

    VipAreaGridLayoutManager3(VIPAreaFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
