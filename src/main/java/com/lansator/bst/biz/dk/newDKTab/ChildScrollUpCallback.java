/*
 * Answers the refresh layout's check of whether its child can still scroll up by asking the chat
 * tab fragment about its list.
 */
package com.lansator.bst.biz.dk.newDKTab;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class ChildScrollUpCallback  implements RefreshLayout.OnChildScrollUpCallback {

    final NewDKTabFragment fragment;

    ChildScrollUpCallback(NewDKTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        return fragment.canScrollUp();
    }
}
