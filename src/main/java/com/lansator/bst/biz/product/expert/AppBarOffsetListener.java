/*
 * Copies each vertical offset reported by an AppBarLayout into the selectedTab field of the
 * ExpertFragment it was built with.
 */
package com.lansator.bst.biz.product.expert;

import android.support.design.widget.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final ExpertFragment fragment;

    AppBarOffsetListener(ExpertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        fragment.selectedTab = verticalOffset;
    }
}
