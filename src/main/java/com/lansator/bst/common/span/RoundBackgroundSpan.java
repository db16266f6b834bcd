package com.lansator.bst.common.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.text.style.ReplacementSpan;

/**
 * Draws the spanned text in white, at its own text size, on a rounded rectangle of the given
 * colour, centred on the line.
 */
public class RoundBackgroundSpan extends ReplacementSpan {

    private final int bgColor;
    private final int radius;
    private final float textSize;
    private final int padding;

    /**
     * @param bgColor  background colour
     * @param radius   corner radius in pixels
     * @param textSize size of the tag text in pixels
     * @param padding  extra space left and right of the text in pixels
     */
    public RoundBackgroundSpan(int bgColor, int radius, float textSize, int padding) {
        this.bgColor = bgColor;
        this.radius = radius;
        this.textSize = textSize;
        this.padding = padding;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = tagPaint(paint);
        return (int) (p.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint p = tagPaint(paint);
        Paint.FontMetrics fm = p.getFontMetrics();
        float width = p.measureText(text, start, end) + 2 * padding;
        float lineCenter = (top + bottom) / 2f;
        float tagHeight = fm.descent - fm.ascent;
        RectF rect = new RectF(x, lineCenter - tagHeight / 2, x + width, lineCenter + tagHeight / 2);

        int oldColor = p.getColor();
        p.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, p);
        p.setColor(Color.WHITE);
        float baseline = lineCenter - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, start, end, x + padding, baseline, p);
        p.setColor(oldColor);
    }

    private Paint tagPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        p.setAntiAlias(true);
        return p;
    }
}
