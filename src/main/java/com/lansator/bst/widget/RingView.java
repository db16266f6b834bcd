package com.lansator.bst.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled by a percentage, with a main text and a smaller sub text in its middle.
 */
public class RingView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mainText = "";
    private String subText = "";
    private int percent;

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param mainText the big text, for example "80%"
     * @param subText  the small text under it
     * @param percent  the filled part of the ring, 0 to 100
     */
    public void setRingText(String mainText, String subText, int percent) {
        this.mainText = mainText == null ? "" : mainText;
        this.subText = subText == null ? "" : subText;
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = size / 12;
        ringPaint.setStrokeWidth(stroke);
        RectF oval = new RectF(stroke, stroke, size - stroke, size - stroke);
        ringPaint.setColor(0xFFE5E5E5);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFFFF8833);
        canvas.drawArc(oval, -90, 360f * percent / 100, false, ringPaint);

        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(size / 5);
        canvas.drawText(mainText, size / 2, size / 2, textPaint);
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(size / 9);
        canvas.drawText(subText, size / 2, size / 2 + size / 6, textPaint);
    }
}
