/*
 * A Runnable posted on the fragment's news list view. Each run auto-scrolls the news while
 * mNewTjList holds at least three items, and otherwise removes its own pending posts from that
 * view.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

/**
 * 新闻列表自动滚动,不足3条时停止
 */
class StrategyScrollTask implements Runnable {

    final RecommendStrategyFragment fragment;

    StrategyScrollTask(RecommendStrategyFragment recommendStrategyFragment) {
        this.fragment = recommendStrategyFragment;
    }

    @Override
    public void run() {
        if (this.fragment.mNewTjList.size() < 3) {
            this.fragment.mNewsLv.removeCallbacks(this);
        } else {
            this.fragment.autoScrollNews();
        }
    }
}
