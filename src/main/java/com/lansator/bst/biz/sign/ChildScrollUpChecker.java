/*
 * Lets the refresh layout ask whether content can scroll up. It answers from the activity's
 * recorded app bar offset instead of checking the child view.
 */
package com.lansator.bst.biz.sign;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class ChildScrollUpChecker implements RefreshLayout.ChildScrollUpCallback {
    final NewSignActivity activity;

    ChildScrollUpChecker(NewSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return activity.isAppBarScrolled();
    }
}
