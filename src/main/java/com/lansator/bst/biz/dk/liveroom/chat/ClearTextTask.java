/*
 * Runs once the countdown finishes: it blanks the countdown text, then posts HideViewTask to hide
 * the container 300 ms later.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

class ClearTextTask implements Runnable {
    final ProductCountdownTimer timer;

    ClearTextTask(ProductCountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.banner.countdownText.setText("");

        timer.banner.container.postDelayed(new HideViewTask(this), 300);
    }
}
