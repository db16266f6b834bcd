/*
 * A LinearLayoutManager whose canScrollVertically returns false, so the RecyclerView using it does
 * not scroll vertically itself; orientation and reverse layout pass to the base constructor
 * unchanged.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollLinearLayoutManager extends LinearLayoutManager {
    final DKLiveActivity activity;

    NonScrollLinearLayoutManager(DKLiveActivity activity, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        //设置recyclerView竖向不可以滚动
        return false;
    }
}
