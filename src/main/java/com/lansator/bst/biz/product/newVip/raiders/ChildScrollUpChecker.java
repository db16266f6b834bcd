/*
 * Answers the refresh layout's can-the-child-scroll-up query by forwarding to the fragment's own
 * check; the parent and child arguments are ignored.
 */
package com.lansator.bst.biz.product.newVip.raiders;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class ChildScrollUpChecker implements RefreshLayout.ChildScrollUpCallback {
    ChildScrollUpChecker(RaidersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return fragment.canChildScrollUp();
    }

    final RaidersFragment fragment;
}
