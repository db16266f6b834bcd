/*
 * Starts an Alipay payment on the dialog's activity with the given order string and emits the
 * SDK's result string to the subscriber.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

class AlipayPayTask implements io.reactivex.ObservableOnSubscribe<String> {
    final SelectPayDialog dialog;
    final String payText;

    AlipayPayTask(SelectPayDialog paydialog, String text) {
        dialog = paydialog;
        payText = text;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
        com.alipay.sdk.app.PayTask alipay = new com.alipay.sdk.app.PayTask(dialog.getActivity());
        // pay returns only once the payment flow has ended, so the calling thread waits here.
        String result = alipay.pay(payText, true);
        emitter.onNext(result);
    }
}
