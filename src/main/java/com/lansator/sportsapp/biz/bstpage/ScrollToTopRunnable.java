package com.lansator.sportsapp.biz.bstpage;

class ScrollToTopRunnable
        implements Runnable {
    final BstProductInfoActivity activity;

    ScrollToTopRunnable(BstProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Scroll to position zero on both axes, the top of the page.
        activity.mNestedScrollView.smoothScrollTo(0, 0);
    }
}
