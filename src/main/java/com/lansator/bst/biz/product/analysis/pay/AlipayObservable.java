/*
 * RxJava source that runs one Alipay SDK payment for a given order string and emits the SDK's raw
 * result string to the subscriber, without calling onComplete.
 */
package com.lansator.bst.biz.product.analysis.pay;

import com.alipay.sdk.app.PayTask;

/**
 * 支付宝支付被观察者
 */
class AlipayObservable implements io.reactivex.ObservableOnSubscribe<String> {

    final PaymentTool tool;
    final String orderInfo;

    AlipayObservable(PaymentTool tool, String orderInfo) {
        this.tool = tool;
        this.orderInfo = orderInfo;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
        PayTask task = new PayTask(tool.activity);
        // PayTask.pay blocks until the payment flow returns, so this source must be subscribed off
        // the main thread. The true argument asks the SDK to show its own loading UI.
        String result = task.pay(orderInfo, true);
        emitter.onNext(result);
    }
}
