/*
 * Logs a statistics event each time the user index pager selects a tab, labelled with that tab's
 * title.
 */
package com.lansator.bst.biz.user;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final UserIndexFragment fragment;

    TabPageChangeListener(UserIndexFragment userIndexFragment) {
        this.fragment = userIndexFragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        CharSequence title = fragment.pagerAdapter.getPageTitle(position);
        // Ids step by 1000 from 76000: position 0 gives 76000 and position 2 gives 78000.
        String eventId = String.valueOf((position + 1) * 1000 + 75000);
        // Skipped while the fragment has no activity.
        if (fragment.getActivity() != null) {
            StatisticsManager.logEvent(fragment.getActivity(), eventId, "我的-tab-" + title);
        }
    }
}
