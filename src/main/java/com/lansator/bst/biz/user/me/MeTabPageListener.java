/*
 * Logs a statistics event each time a tab of the fragment's view pager is selected, labelled with
 * the page title from the fragment's pagerAdapter.
 */
package com.lansator.bst.biz.user.me;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

class MeTabPageListener extends ViewPager.SimpleOnPageChangeListener {
    final MeIndexFragment fragment;

    MeTabPageListener(MeIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        CharSequence charSequence = fragment.pagerAdapter.getPageTitle(position);

        // Event ids step by 1000 per tab: position 0 gives 76000 and position 2 gives 78000.
        String eventId = String.valueOf(75000 + 1000 * (position + 1));
        String desc = "我的-tab-" + charSequence;
        // No event is logged while the fragment has no activity.
        if (fragment.getActivity() != null) {
            StatisticsManager.logEvent(fragment.getActivity(), eventId, desc);
        }
    }
}
