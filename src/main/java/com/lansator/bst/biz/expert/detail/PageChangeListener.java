/*
 * Reacts to pager changes on the expert page: the bottom ask area is visible only on the question
 * tab, and landing on that tab clears its new-content dot in the tab strip.
 */
package com.lansator.bst.biz.expert.detail;

import android.support.v4.view.ViewPager;
import android.view.View;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final ExpertDetailActivity activity;

    PageChangeListener(ExpertDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.mBottomFl.setVisibility(position == activity.mQuestionTabIndex ? View.VISIBLE : View.GONE);
        if (position == activity.mQuestionTabIndex) {
            activity.mTabStrip.setTabDotVisible(activity.mQuestionTabIndex, false);
        }
    }
}
