/*
 * Answers the refresh layout's scroll-up check for the invite list by asking whether the
 * fragment's list can still scroll upward (direction -1).
 */
package com.lansator.bst.biz.share.invitation.user;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class ListScrollUpCallback implements RefreshLayout.ChildScrollUpCallback {

    final InviteUserListFragment fragment;

    ListScrollUpCallback(InviteUserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {

        return fragment.listView.canScrollVertically(-1);
    }
}
