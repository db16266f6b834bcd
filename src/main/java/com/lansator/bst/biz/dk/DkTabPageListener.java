/*
 * Logs a statistics event each time the tab pager settles on a page, labelled with that page's tab
 * title from the fragment; scroll callbacks do nothing.
 */
package com.lansator.bst.biz.dk;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

class DkTabPageListener implements ViewPager.OnPageChangeListener {

    final DkTabFragment fragment;

    DkTabPageListener(DkTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The label is the fixed prefix plus the title at the selected position, e.g. position 1
        // gives the second title.
        StatisticsManager.logEvent(fragment.getActivity(), "40000", "大咖活动-切换tab-" + fragment.titles[position]);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
