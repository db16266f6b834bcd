/*
 * Adapts the fragment's canChildScrollUp check to RefreshLayout's callback, ignoring the parent
 * and child arguments, so the answer depends on the fee layout or the list.
 */
package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class MorningIndexChildScrollUpCallback implements RefreshLayout.ChildScrollUpCallback {

    final MorningIndexFragment fragment;

    MorningIndexChildScrollUpCallback(MorningIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return fragment.canChildScrollUp();
    }
}
