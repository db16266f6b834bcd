/*
 * A task that asks the promotion list to smooth-scroll by zero pixels in both directions.
 */
package com.lansator.bst.biz.product.detail;

class PromotionScrollRunnable implements Runnable {
    final PromotionDetailActivity activity;

    PromotionScrollRunnable(PromotionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mPromotionRecyclerView.smoothScrollBy(0, 0);

    }
}
