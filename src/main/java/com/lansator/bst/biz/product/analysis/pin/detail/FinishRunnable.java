/*
 * Runnable bound to a detail fragment that hides its loading indicator and then asks it to load
 * data again.
 */
package com.lansator.bst.biz.product.analysis.pin.detail;

class FinishRunnable implements Runnable {
    final GroupBuyTjDetailFragment fragment;

    FinishRunnable(GroupBuyTjDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideLoading();
        fragment.loadData();
    }
}
