/*
 * Runnable that asks the activity's product detail view to smooth-scroll by zero on both axes.
 */
package com.lansator.bst.biz.product.detail;

class ProductDetailScrollTask implements Runnable {
    final BstProductDetailActivity activity;

    ProductDetailScrollTask(BstProductDetailActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        activity.mProductDetailView.smoothScrollBy(0, 0);
    }
}
