/*
 * Logs a statistics event each time the home content pager settles on a new page; the two scroll
 * callbacks are left empty.
 */
package com.lansator.bst.biz.home.match;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

import java.util.Locale;

class MatchPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeMatchFragment fragment;

    MatchPageChangeListener(HomeMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        String eventId = String.format(Locale.getDefault(), "", position);
        // The event name embeds the selected page's title, read from the fragment's pager adapter
        // at selection time.
        String eventName = String.format("首页-切换子页面-%s", fragment.pagerAdapter.getPageTitle(position));

        // The fragment's context is read when the event fires.
        StatisticsManager.logEvent(fragment.getContext(), eventId, eventName);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
