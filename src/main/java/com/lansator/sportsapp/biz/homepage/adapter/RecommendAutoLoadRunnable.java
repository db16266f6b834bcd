/*
 * Runnable run on the news view that scrolls the fragment's news list.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

class RecommendAutoLoadRunnable implements Runnable {
    final RecommendStrategyFragment fragment;

    RecommendAutoLoadRunnable(RecommendStrategyFragment rec) {
        this.fragment = rec;
    }

    @Override
    public void run() {
        // With fewer than three news items, pending posts of this runnable are removed instead of
        // scrolling.
        if (this.fragment.newsList.size() < 3) {
            this.fragment.mNewsLv.removeCallbacks(this);
        } else {
            this.fragment.scrollNews();
        }
    }
}
