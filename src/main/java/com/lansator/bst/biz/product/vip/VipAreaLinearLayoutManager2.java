/*
 * A vertical linear layout manager (this constructor's default orientation) with vertical
 * scrolling turned off, so its RecyclerView does not scroll by itself.
 */
package com.lansator.bst.biz.product.vip;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class VipAreaLinearLayoutManager2 extends LinearLayoutManager {
    final VIPAreaFragment fragment;

    VipAreaLinearLayoutManager2(VIPAreaFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
