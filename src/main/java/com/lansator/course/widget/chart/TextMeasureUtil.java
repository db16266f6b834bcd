package com.lansator.course.widget.chart;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Sizes of text drawn with a paint, and the baseline that centres it in a box.
 */
public class TextMeasureUtil {

    public static int getTextWidth(String text, Paint paint) {
        return text == null ? 0 : (int) Math.ceil(paint.measureText(text));
    }

    public static int getTextHeight(String text, Paint paint) {
        if (text == null) {
            return 0;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /**
     * The y at which to draw text so it is centred vertically in rect.
     */
    public static int getBaseline(Paint paint, Rect rect) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return (rect.top + rect.bottom - fm.bottom - fm.top) / 2;
    }
}
