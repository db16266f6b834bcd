/*
 * Linear layout manager tied to the expert roll holder that reports horizontal scrolling as
 * unavailable.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class RollLayoutManager extends LinearLayoutManager {
    final HomePageExpertRollItemDelegate.ExpertInfoHolder holder;

    RollLayoutManager(HomePageExpertRollItemDelegate.ExpertInfoHolder holder, Context context) {
        super(context);
        this.holder = holder;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Because this returns false, the RecyclerView never scrolls sideways under this manager,
        // whatever the gesture.
        return false;
    }
}
