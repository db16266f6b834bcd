/*
 * Lets the RefreshLayout ask AttentionMatchFragment whether its list can still scroll up. It
 * ignores the parent and child views passed in and returns the fragment's canScrollUp answer.
 */
package com.lansator.bst.biz.attention;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class AttentionMatchScrollCallback implements RefreshLayout.ChildScrollUpCallback {
    final AttentionMatchFragment fragment;

    AttentionMatchScrollCallback(AttentionMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return fragment.canScrollUp();
    }
}
