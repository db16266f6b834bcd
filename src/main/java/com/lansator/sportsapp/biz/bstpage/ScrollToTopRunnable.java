package com.lansator.sportsapp.biz.bstpage;

class ScrollToTopRunnable
        implements Runnable {
    final BstProductInfoActivity activity;

    ScrollToTopRunnable(BstProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A zero offset on both axes leaves the scroll position where it is.
        activity.mNestedScrollView.smoothScrollBy(0, 0);
    }
}
