/*
 * Counts down for PushProductBanner, formatting the whole seconds left into the text on each tick,
 * for example 4500 ms left gives 4. On finish it posts ClearTextTask.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import android.os.CountDownTimer;

class ProductCountdownTimer extends CountDownTimer {
    final PushProductBanner banner;

    ProductCountdownTimer(PushProductBanner banner, long startTime, long countdownInterval) {
        super(startTime, countdownInterval);
        this.banner = banner;
    }

    @Override
    public void onFinish() {
        banner.container.post(new ClearTextTask(this));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        banner.countdownText.setText(String.format("", millisUntilFinished / 1000));
    }
}
