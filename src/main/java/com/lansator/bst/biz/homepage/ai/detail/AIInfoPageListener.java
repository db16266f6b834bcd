/*
 * Logs an analytics event each time the AI detail pager settles on a page, deriving the event id
 * from the page index and the event title from the adapter's page title.
 */
package com.lansator.bst.biz.homepage.ai.detail;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

class AIInfoPageListener extends ViewPager.SimpleOnPageChangeListener {
    final AIInfoActivity activity;
    final StatelessFragmentAdapter pagerAdapter;

    AIInfoPageListener(AIInfoActivity activity, StatelessFragmentAdapter pagerAdapter) {
        this.activity = activity;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The one-based page number sits between fixed digits: position 0 gives "11010", position
        // 2 gives "11030", and position 9 gives "110100", which is one digit longer.
        String eventId = String.format("110%d0", position + 1);
        String title = "首页-AI推介详细页-" + pagerAdapter.getPageTitle(position);
        StatisticsManager.logEvent(activity.getContext(), eventId, title);
    }
}
