package com.lansator.sportsapp.biz.homepage.data;

import android.support.v4.view.ViewPager;

/**
 * Swiping the content pager highlights the tab of the page now shown.
 */
class PlayerInfoPageListener extends ViewPager.SimpleOnPageChangeListener {
    final PlayerInfoActivity activity;

    PlayerInfoPageListener(PlayerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }
}
