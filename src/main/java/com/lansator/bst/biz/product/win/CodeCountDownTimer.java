/*
 * Runs the cooldown on sending a verification code for a VerifyCodePresenter. Each tick writes the
 * remaining whole seconds to its view; when it ends, it clears the sending flag and re-enables the
 * send button.
 */
package com.lansator.bst.biz.product.win;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
    final VerifyCodePresenter presenter;

    CodeCountDownTimer(VerifyCodePresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        presenter.sending = false;
        presenter.view.setSendEnabled(presenter.sending);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59400 ms remaining shows as 59秒.
        presenter.view.showCountdown(millisUntilFinished / 1000 + "秒");
    }
}
