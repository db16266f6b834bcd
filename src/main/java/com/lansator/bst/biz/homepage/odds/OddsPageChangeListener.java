/*
 * Logs a statistics event each time the odds pager settles on a page; scroll callbacks are
 * ignored.
 */
package com.lansator.bst.biz.homepage.odds;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

class OddsPageChangeListener implements ViewPager.OnPageChangeListener {
    final OddsIndexFragment fragment;

    OddsPageChangeListener(OddsIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position > fragment.titles.length)
            return;
        // The label ends with the page title; for example, position 1 gives "首页-指数-切换子页面-变盘指数".
        String page = "首页-指数-切换子页面-" + fragment.titles[position];
        StatisticsManager.logEvent(fragment.getActivity(), "10503", page);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
