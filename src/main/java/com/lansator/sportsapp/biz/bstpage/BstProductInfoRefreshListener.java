/*
 * Lets a RefreshLayout ask whether its child can still scroll up, by delegating to the activity.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class BstProductInfoRefreshListener implements RefreshLayout.ChildScrollUpCallback {
    final BstProductInfoActivity activity;

    BstProductInfoRefreshListener(BstProductInfoActivity bstProductInfoActivity) {
        activity = bstProductInfoActivity;
    }

    @Override
    public boolean canRefresh(RefreshLayout parent, View child) {

        // The activity's canChildScrollUp answer is returned as is, with no inversion, despite the
        // name canRefresh.
        return activity.canChildScrollUp();
    }

}
