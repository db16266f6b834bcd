package com.lansator.sportsapp.util;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Text measuring for the chart views and small list helpers.
 */
public class ListUtil {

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
     * The y at which to draw text so it is centred vertically in the rect.
     */
    public static int getBaseline(Paint paint, Rect rect) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return rect.top + (rect.height() - fm.bottom + fm.top) / 2 - fm.top;
    }

    public static int getBaselineY(Paint paint, Rect rect) {
        return getBaseline(paint, rect);
    }

    /**
     * The scroll position of a list in pixels from its top: rows above the first visible one count
     * with the first row's height.
     */
    public static int getCurrentPosition(ListView listView) {
        View first = listView.getChildAt(0);
        if (first == null) {
            return 0;
        }
        return listView.getFirstVisiblePosition() * first.getHeight() - first.getTop();
    }

    /**
     * Shows the text, or hides the view when the text is empty.
     */
    public static void setText(TextView view, String text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }
}
