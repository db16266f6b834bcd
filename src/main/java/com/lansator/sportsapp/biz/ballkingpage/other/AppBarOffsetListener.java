/*
 * Copies the app bar's current vertical offset into the fragment's tabIndex on every change, so
 * PullEnabledChecker can tell whether the header is fully expanded.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.support.design.widget.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final HomeGameFragment target;

    AppBarOffsetListener(HomeGameFragment target) {
        this.target = target;
    }

    /**
     * <p>实时监听滚动距离
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and a negative offset while collapsing.
        target.tabIndex = verticalOffset;
    }
}
