/*
 * Page-change listener for BallRankActivity that reacts only to page selection. It logs statistics
 * event 50019 with the selected tab's title appended; the scroll callbacks do nothing.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

class RankPageChangeListener implements ViewPager.OnPageChangeListener {
    final BallRankActivity activity;

    RankPageChangeListener(BallRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // 此方法是页面跳转后会被调用
        if (position < activity.tabTitles.size()) {
            // The bound check skips logging for a position outside the title list. For example,
            // position 5 with five titles logs nothing.
            StatisticsManager.logEvent(activity, "50019", "球王争霸-点击排行榜" + activity.tabTitles.get(position));
        }
    }
}
