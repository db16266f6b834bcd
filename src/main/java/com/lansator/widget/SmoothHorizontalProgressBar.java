package com.lansator.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin horizontal bar of a web page's loading progress that glides to each new value instead of
 * jumping; progress runs from 0 to the max value.
 */
public class SmoothHorizontalProgressBar extends View implements ValueAnimator.AnimatorUpdateListener {
    private static final long GLIDE_MS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxValue = 100;
    private float shown;
    private ValueAnimator animator;

    public SmoothHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public SmoothHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x2A, 0x82, 0xD7));
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /** Glides from the value shown to progress; a lower value (a new page) starts from there. */
    public void setProgress(int progress) {
        float target = Math.max(0, Math.min(progress, maxValue));
        if (animator != null) {
            animator.cancel();
        }
        if (target < shown) {
            shown = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(shown, target);
        animator.setDuration(GLIDE_MS);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        shown = (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maxValue > 0) {
            canvas.drawRect(0, 0, getWidth() * shown / maxValue, getHeight(), paint);
        }
    }
}
