/*
 * Draws a stroked circle in the current text colour behind centred text, and measures itself
 * square so that the ring stays round.
 */
package com.lansator.sportsapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A short text (a rate, a count) centred in a ring drawn in the text's colour.
 */
public class FinancialMenuCircleText extends AppCompatTextView {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FinancialMenuCircleText(Context context) {
        this(context, null);
    }

    public FinancialMenuCircleText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        ringPaint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke, 4 px at density 2.
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setText(String text) {
        super.setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The larger measured side wins: text measured at 90 by 40 px gives a 90 by 90 view.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The colour is read on every draw, so changing the text colour also recolours the ring.
        ringPaint.setColor(getCurrentTextColor());
        float half = ringPaint.getStrokeWidth() / 2;
        // The radius is pulled in by half the stroke so that the outer edge stays inside the view:
        // a 90 px view with a 4 px stroke gets radius 45 - 2 = 43.
        float r = Math.min(getWidth(), getHeight()) / 2f - half;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, ringPaint);
        // The text is drawn after the ring, so it lies on top.
        super.onDraw(canvas);
    }
}
