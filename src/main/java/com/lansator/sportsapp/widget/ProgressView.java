package com.lansator.sportsapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that shows a value out of a maximum and, when a new value is set, runs up to it from
 * zero (ProgressRunnable moves it one step a frame). Subclasses draw {@link #progress}.
 */
public abstract class ProgressView extends View {

    float maxProgress = 100;
    float progress;
    float targetProgress;
    /** Advance per frame; 0 means 1% of maxProgress. */
    float step;
    private final ProgressRunnable runnable = new ProgressRunnable(this);

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        step = 0;
    }

    public void setProgress(int target) {
        removeCallbacks(runnable);
        targetProgress = target;
        progress = 0;
        post(runnable);
    }

    /** The part of the maximum reached so far, from 0 to 1. */
    float fraction() {
        if (maxProgress <= 0) {
            return 0;
        }
        return Math.max(0, Math.min(1, Math.min(progress, targetProgress) / maxProgress));
    }

    /** The leading number of a text such as "45", "45'" or "62.5%", or 0 when it has none. */
    static float leadingNumber(String text) {
        if (text == null) {
            return 0;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*(\\d+(\\.\\d+)?)").matcher(text);
        return m.find() ? Float.parseFloat(m.group(1)) : 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(runnable);
        super.onDetachedFromWindow();
    }
}
