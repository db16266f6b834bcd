/*
 * Error handler for the prize-image subscription; when the download fails the stream ends here and
 * no dialog is opened.
 */
package com.lansator.bst.biz.product.analysis;

import io.reactivex.functions.Consumer;

class PayPrizeErrorConsumer implements Consumer<Throwable> {

    final PayPrizeManager manager;

    PayPrizeErrorConsumer(PayPrizeManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
