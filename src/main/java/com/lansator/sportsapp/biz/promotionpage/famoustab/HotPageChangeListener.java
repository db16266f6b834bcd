/*
 * Reports each page selection in the fragment's view pager to the analytics statistics. Scroll
 * events are ignored.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.support.v4.view.ViewPager;

import com.lansator.analytics.event.BetStatistics;

class HotPageChangeListener implements ViewPager.OnPageChangeListener {

    final HotRecommendFragment fragment;

    HotPageChangeListener(HotRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {
        // The index is shifted to start at 1, so selecting the first page (index 0) logs 1.
        BetStatistics.logPageSelected(fragment.getActivity(), i + 1);
    }
}
