/*
 * Answers the RefreshLayout's question of whether its child can still scroll up. It decides only
 * from the fragment's isShareSelected, not from the layout or view passed in.
 */
package com.lansator.bst.biz.share.promotion;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class SharePromotionRefreshChecker implements RefreshLayout.ChildScrollUpCallback {
    final SharePromotionFragment fragment;

    SharePromotionRefreshChecker(SharePromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout layout, View view) {
        return fragment.isShareSelected();
    }
}
