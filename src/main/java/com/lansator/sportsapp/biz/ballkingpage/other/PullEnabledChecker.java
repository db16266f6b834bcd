/*
 * Tells the pull-to-refresh layout whether its content can still scroll up, based on the app bar
 * offset that AppBarOffsetListener stores in tabIndex.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class PullEnabledChecker implements RefreshLayout.ChildScrollUpCallback {
    final HomeGameFragment target;

    PullEnabledChecker(HomeGameFragment target) {
        this.target = target;
    }

    /**
     * <p>tab和viewPager滚动时,在这里处理
     */
    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // Any nonzero offset means the app bar is not fully expanded, so the content is reported
        // as scrollable and pulling does not refresh.
        return target.tabIndex != 0;
    }
}
