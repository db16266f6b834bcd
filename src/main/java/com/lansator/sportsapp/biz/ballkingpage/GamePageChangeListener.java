/*
 * Logs a statistics event naming the selected tab's title each time the game pager settles on a
 * page. The scroll callbacks do nothing.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import android.support.v4.view.ViewPager;

import com.lansator.bst.common.statistics.StatisticsManager;

class GamePageChangeListener implements ViewPager.OnPageChangeListener {
    GamePageChangeListener(BallKingGameFragment fragment) {
        this.fragment = fragment;
    }

    final BallKingGameFragment fragment;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // gameTitleList needs an entry for every page index; a position past its end throws.
        StatisticsManager.logEvent(fragment.getActivity(), "50010", "球王争霸-tab切换-" + fragment.gameTitleList[position]);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
