/*
 * Logs a statistics event each time an odds page is selected; the scroll callbacks do nothing.
 */
package com.lansator.sportsapp.biz.homepage.index;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

class OddsPageChangeListener implements ViewPager.OnPageChangeListener {

    final OddsFragment fragment;

    OddsPageChangeListener(OddsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position,
                               float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position > fragment.tabTitles.length) return;
        // The event key ends with the title of the selected tab, so each tab is counted under its
        // own key; position 0, for example, uses tabTitles[0].
        String key = "首页-指数-即时指数-点击-" + fragment.tabTitles[position];
        StatisticsManager.logEvent(fragment.getActivity(), "10501", key);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
