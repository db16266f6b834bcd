/*
 * Bridges the tab layout to the recommendation fragment. Only a tab becoming selected is
 * forwarded; unselecting or reselecting a tab does nothing, so tapping the current tab again keeps
 * its page.
 */
package com.lansator.sportsapp.biz.promotionpage;

import android.support.design.widget.TabLayout;

/**
 * Selecting a tab shows its page in the recommendation fragment.
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final RecommendFragment fragment;

    TabSelectedListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.onTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
