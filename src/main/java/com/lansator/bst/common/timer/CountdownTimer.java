package com.lansator.bst.common.timer;

import android.os.CountDownTimer;

/**
 * Counts down a duration in milliseconds and reports the time left, in hours, minutes and
 * seconds, every second and once more at zero.
 */
public class CountdownTimer {

    public interface IDurationListener {
        void onTimeUpdate(long hour, long minute, long second);
    }

    private final IDurationListener listener;
    private final CountDownTimer timer;

    public CountdownTimer(IDurationListener listener, long duration) {
        this.listener = listener;
        this.timer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                report(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                report(0);
            }
        };
    }

    private void report(long millis) {
        long seconds = millis / 1000;
        listener.onTimeUpdate(seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public void start() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
