/*
 * Logs a statistics event each time a page of the AI home pager becomes selected, using that
 * page's title as the event value.
 */
package com.lansator.bst.biz.homepage.ai;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

class HomeAIPageListener extends ViewPager.SimpleOnPageChangeListener {

    final HomeAIFragment fragment;

    HomeAIPageListener(HomeAIFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        String eventId = String.format("", position + 1);
        // Concatenating with "" turns a null title into the text "null" instead of throwing.
        String eventValue = "" + fragment.pagerAdapter.getPageTitle(position);
        StatisticsManager.logEvent(fragment.getContext(), eventId, eventValue);
    }
}
