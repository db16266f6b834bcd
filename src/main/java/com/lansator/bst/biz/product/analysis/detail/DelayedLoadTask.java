/*
 * Runnable that reloads the presenter's detail when run; refreshAfterPay posts it with a 1500 ms
 * delay.
 */
package com.lansator.bst.biz.product.analysis.detail;

class DelayedLoadTask implements Runnable {
    final DetailPresenterImpl presenter;

    DelayedLoadTask(DetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.loadDetail();
    }
}
