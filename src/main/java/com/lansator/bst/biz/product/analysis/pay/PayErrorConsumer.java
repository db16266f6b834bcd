/*
 * RxJava error handler: any throwable shows a 支付失败 toast and calls PaymentTool.onPayWaiting, the
 * same handling PayResultConsumer gives a status it does not recognise.
 */
package com.lansator.bst.biz.product.analysis.pay;

import io.reactivex.functions.Consumer;

/**
 * 支付错误消费者
 */
class PayErrorConsumer implements Consumer<Throwable> {

    final PaymentTool paymentTool;

    PayErrorConsumer(PaymentTool paymentTool) {
        this.paymentTool = paymentTool;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        paymentTool.showToast("支付失败");
        paymentTool.onPayWaiting();
    }
}
