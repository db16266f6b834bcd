/*
 * RxJava error consumer for SelectPayDialog's payment: it shows a failure toast and reports
 * onPayFailed, but only when a callback is set.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import io.reactivex.functions.Consumer;

class SelectPayErrorConsumer implements Consumer<Throwable> {
    final SelectPayDialog dialog;

    SelectPayErrorConsumer(SelectPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        dialog.showToast("支付失败");
        if (dialog.callback != null) {
            dialog.callback.onPayFailed();
        }
    }
}
