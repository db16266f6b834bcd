/*
 * When the activity's player pager settles on a page, loads that player's basic info and
 * statistics by player id; scroll callbacks are ignored.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.support.v4.view.ViewPager;

import com.lansator.sportsapp.model.PlayListEntity;

class PlayerPageChangeListener implements ViewPager.OnPageChangeListener {

    final PlayerInfoActivity activity;

    PlayerPageChangeListener(PlayerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // Positions beyond playList are ignored, e.g. index 5 when there are 5 players.
        if (activity.playList.size() <= i)
            return;
        PlayListEntity player = activity.playList.get(i);
        // Both loads receive the id as a string.
        String playerId = String.valueOf(player.getPlayerId());
        // 基本资料
        activity.loadBasicInfo(playerId);
        // 数据
        activity.loadStatistics(playerId);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
