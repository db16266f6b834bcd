/*
 * Shows a countdown in a text view. setTime first cancels any running timer and then writes the
 * remaining time at once. A CountDownTimer rewrites it once per second and writes the deadline
 * text when the count ends, as setTime does at once for a duration of zero or less. destroy has to
 * be called when the view goes away, because a CountDownTimer keeps ticking until it is cancelled.
 */
package com.lansator.bst.widget.product;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Counts down the time left to buy an analysis, as "剩余 HH:MM:SS"; shows "已截止" at the end.
 */
public class AnalysisCountDownView extends AppCompatTextView {

    private CountDownTimer timer;

    public AnalysisCountDownView(Context context) {
        super(context);
    }

    public AnalysisCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts counting down from duration milliseconds, replacing any earlier count.
     */
    public void setTime(long duration) {
        destroy();
        if (duration <= 0) {
            setText("已截止");
            return;
        }
        // Written before the timer starts, so the view shows the new time at once.
        showRemaining(duration);
        timer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRemaining(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                setText("已截止");
            }
        };
        timer.start();
    }

    private void showRemaining(long millis) {
        // Whole seconds, rounded down: 3 723 999 ms gives 3723 s, shown as 01:02:03. Hours are not
        // capped at 24, so 90 000 s shows 25:00:00.
        long seconds = millis / 1000;
        setText(String.format(Locale.CHINA, "剩余 %02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
    }

    public void destroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
