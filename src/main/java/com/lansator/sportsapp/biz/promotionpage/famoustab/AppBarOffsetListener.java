/*
 * Copies the app bar's current vertical offset into the fragment's status field whenever the
 * offset changes.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.support.design.widget.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    final HotRecommendFragment fragment;

    AppBarOffsetListener(HotRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is 0 when the bar is fully expanded and grows more negative as it collapses.
        fragment.status = i;
    }
}
