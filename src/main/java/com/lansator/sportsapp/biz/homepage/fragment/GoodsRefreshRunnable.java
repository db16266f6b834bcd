/*
 * Posted by GoodsLoadListener. When it runs, it ends the goods page's pull-to-refresh animation
 * through the fragment that owns the listener.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

class GoodsRefreshRunnable implements Runnable {
    final GoodsLoadListener owner;

    GoodsRefreshRunnable(GoodsLoadListener owner) {
        this.owner = owner;
    }

    public void run() {
        owner.owner.refreshLayout.refreshComplete();
    }
}
