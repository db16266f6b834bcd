/*
 * Draws a ProgressView as a ring: a grey full circle, a green arc starting at the top and sweeping
 * 360 × fraction() degrees clockwise, and a text in the middle. setProgress(int) shows the value
 * with a minute mark. setProgress(String) shows the server's game time as given.
 */
package com.lansator.sportsapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The match clock as a ring: the arc grows clockwise from the top with the minutes played out of
 * the maximum (90 for a match), with the minute written inside.
 */
public class CircleProgressView extends ProgressView {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private String text = "";

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(0xFFE5E5E5);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setColor(0xFF2DBE60);
        textPaint.setColor(0xFF2DBE60);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void setProgress(int target) {
        text = target + "'";
        super.setProgress(target);
    }

    /** The game time as the server gives it ("45", "45'"...): its minutes fill the ring, the text shows. */
    public void setProgress(String gameTime) {
        // This calls the parent's int setter, not this class's override, so the text is not
        // replaced by the number with a minute mark. A null time shows as empty text.
        super.setProgress((int) leadingNumber(gameTime));
        text = gameTime == null ? "" : gameTime;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * density);
        // resolveSize keeps 40 dp unless the parent fixes or caps the size; at density 3 that is
        // 120 px.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        // The stroke is centred on the oval's edge, so the oval is inset by half a stroke to keep
        // the ring inside the view. At 120 × 120 and density 3 the stroke is 9, the diameter 111,
        // and left and top are 4.5.
        float diameter = Math.min(getWidth(), getHeight()) - 2 * half;
        float left = (getWidth() - diameter) / 2;
        float top = (getHeight() - diameter) / 2;
        oval.set(left, top, left + diameter, top + diameter);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        canvas.drawArc(oval, -90, 360 * fraction(), false, arcPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // just enough to centre the glyphs on the middle.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
