/*
 * A Runnable posted on the fragment's news list view. Each run auto-scrolls the news while
 * mExpressList has at least three items, and otherwise removes its own pending posts from that
 * view.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

/**
 * 新闻列表自动滚动,不足3条时停止
 */
class BkNewsScrollTask implements Runnable {

    final RecommendBkFragment fragment;

    BkNewsScrollTask(RecommendBkFragment recommendBkFragment) {
        this.fragment = recommendBkFragment;
    }

    @Override
    public void run() {
        if (this.fragment.mExpressList.size() < 3) {
            this.fragment.mNewsLv.removeCallbacks(this);
        } else {
            this.fragment.autoScrollNews();
        }
    }
}
