/*
 * Logs an analytics event each time the news pager settles on a tab; the scroll callbacks do
 * nothing.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

import java.util.Locale;

/**
 * 球经-新闻-Tab页面监听
 */
class TabPageListener implements ViewPager.OnPageChangeListener {

    final NewsTabFragment fragment;

    TabPageListener(NewsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The event id is "1021" followed by the position, so position 2 gives "10212"; the title
        // adds the tab's page title.
        String eventId = String.format(Locale.US, "1021%d", position);
        String title = String.format("首页-切换子页面-%s", fragment.pagerAdapter.getPageTitle(position));
        StatisticsManager.logEvent(fragment.getContext(), eventId, title);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
