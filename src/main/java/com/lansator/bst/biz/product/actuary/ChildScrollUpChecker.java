/*
 * Bridges the refresh layout's child-scroll query to the activity, ignoring the parent and child
 * arguments and answering from the activity's nested scroll view.
 */
package com.lansator.bst.biz.product.actuary;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class ChildScrollUpChecker implements RefreshLayout.ChildScrollUpCallback {

    final ActuaryNewHistoryActivity activity;

    ChildScrollUpChecker(ActuaryNewHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return activity.canChildScrollUp();
    }
}
