/*
 * Keeps progress and maximum as floats and draws a rounded grey track the full width, then the bar
 * as the share progress over maximum, capped at full width. Values arrive as server text through
 * NumberUtils, so missing or malformed text reads as 0 and leaves the bar empty.
 */
package com.lansator.course.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lansator.course.R;
import com.lansator.course.utils.NumberUtils;

/**
 * A bar filled to its share of a maximum, as in a match's statistics row.
 */
public class ProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * With the default of 100, progress reads as a percent until setMaxProgress is called.
     */
    private float maxProgress = 100;
    private float progress;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFEEEEEE);
        barPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    /**
     * @param progress the value as the server sends it, such as "6"
     */
    public void setProgress(String progress) {
        // Null or text that is no number gives 0.
        this.progress = NumberUtils.parseFloat(progress);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Grows the bar from empty to the value.
     */
    public void animateToProgressText(String progress) {
        // Each call starts a new 500 ms animator from 0; when it ends the bar shows the same value
        // setProgress would.
        ValueAnimator animator = ValueAnimator.ofFloat(0, NumberUtils.parseFloat(progress));
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Writes the field directly, so getProgress returns the value in between while the
                // animation runs.
                ProgressView.this.progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as radius makes both ends of track and bar round.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, trackPaint);
        // A maximum of 0 or less, or no progress, draws only the track, and avoids dividing by
        // zero.
        if (maxProgress > 0 && progress > 0) {
            // A 200-pixel view with progress 6 of 10 fills 120 pixels; progress 15 of 10 is capped
            // at 200.
            float width = getWidth() * Math.min(1f, progress / maxProgress);
            canvas.drawRoundRect(new RectF(0, 0, width, getHeight()), radius, radius, barPaint);
        }
    }
}
