package com.lansator.bst.biz.product.analysis;

import e.a.e.g_2;

/**
 * Load errors end here and show no dialog.
 */
class PayPrizeErrorConsumer implements g_2<Throwable> {

    final PayPrizeManager manager;

    PayPrizeErrorConsumer(PayPrizeManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
