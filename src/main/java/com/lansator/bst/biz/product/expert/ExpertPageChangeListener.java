/*
 * Logs page selections of the expert ViewPager through BetStatistics. Scroll callbacks are left
 * empty.
 */
package com.lansator.bst.biz.product.expert;

import android.support.v4.view.ViewPager;

import com.lansator.analytics.event.BetStatistics;

class ExpertPageChangeListener implements ViewPager.OnPageChangeListener {

    final ExpertFragment fragment;

    ExpertPageChangeListener(ExpertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int i) {
        // The index is sent one-based, so the first page is logged as 1.
        BetStatistics.logPageSelected(fragment.getActivity(), i + 1);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
