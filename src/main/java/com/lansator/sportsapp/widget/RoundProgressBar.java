/*
 * Draws a full grey ring and, on top of it, an arc that starts at the top and runs clockwise. The
 * arc's sweep is progress over max, clamped to the range 0 to 1. The value text is centred in the
 * ring with the label below it. Each setter only stores its value and invalidates.
 */
package com.lansator.sportsapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A win-rate ring: the arc shows the progress out of the maximum, with the rate ("65%") in the
 * middle and its label (月胜率, 近10场) under it.
 */
public class RoundProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private int max = 100;
    /**
     * progress is a float so fractional rates from the string setter keep their decimals.
     */
    private float progress;
    private String textStr = "";

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(0xFFEEEEEE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFFF5A3C);
        valuePaint.setColor(0xFFFF5A3C);
        valuePaint.setTextSize(16 * density);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(0xFF999999);
        labelPaint.setTextSize(11 * density);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setTextStr(String textStr) {
        // Null is stored as an empty label so onDraw never draws null.
        this.textStr = textStr == null ? "" : textStr;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /** A rate as the server gives it ("65", "65%", "62.5"). */
    public void setProgress(String rate) {
        this.progress = ProgressView.leadingNumber(rate);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is 72 dp; resolveSize lets exact or smaller parent limits win.
        int size = (int) (72 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the ring's outer edge inside the view; the circle is
        // sized by the shorter side and centred.
        float diameter = Math.min(getWidth(), getHeight()) - 2 * half;
        float left = (getWidth() - diameter) / 2;
        float top = (getHeight() - diameter) / 2;
        oval.set(left, top, left + diameter, top + diameter);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Example: progress 65 and max 100 give 0.65, a 234° sweep. A max of 0 or less shows no
        // arc, and values above max fill the ring.
        float fraction = max <= 0 ? 0 : Math.max(0, Math.min(1, progress / max));
        // A start angle of -90 puts the start of the arc at the top.
        canvas.drawArc(oval, -90, 360 * fraction, false, arcPaint);
        // Whole numbers drop the decimal: 65.0 shows as 65%, 62.5 as 62.5%.
        String value = (progress == (int) progress ? String.valueOf((int) progress) : String.valueOf(progress)) + "%";
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawText(value, cx, cy, valuePaint);
        // ascent is negative, so the label's baseline sits one ascent plus 2 dp below the centre
        // line, where the value's baseline is.
        canvas.drawText(textStr, cx, cy - labelPaint.ascent() + 2 * density, labelPaint);
    }
}
