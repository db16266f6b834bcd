/*
 * Runnable for the news auto scroll: with fewer than three news items it removes itself from the
 * list view's queue; otherwise it asks the fragment to advance the loop.
 */
package com.lansator.bst.biz.product.strategy;

class NewsAutoScrollTask implements Runnable {
    final StrategyFragment fragment;

    NewsAutoScrollTask(StrategyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.newsList.size() < 3) {
            fragment.mNewsLv.removeCallbacks(this);
        } else {
            fragment.scrollNewsLoop();
        }
    }
}
