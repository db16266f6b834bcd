/*
 * setData rebuilds the row from the trend text on each call. It splits the text, makes a 16 dp
 * cell with white text for each non-blank piece and colours each cell by the piece's first
 * character.
 */
package com.lansator.sportsapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An expert's recent results in a row of small squares, oldest first: the trend text gives one
 * result a character (or one between commas), e.g. "红红黑走" or "赢,输,赢"; wins are red, losses
 * green and anything else grey.
 */
public class WinLostView extends LinearLayout {

    public WinLostView(Context context) {
        this(context, null);
    }

    public WinLostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setData(String trend) {
        // The old cells are removed first, so empty or null text leaves the row empty.
        removeAllViews();
        if (TextUtils.isEmpty(trend)) {
            return;
        }
        // The regex (?!^) splits between every character without a leading empty piece, so "红红黑"
        // gives three cells; any comma in the text switches to comma splitting.
        String[] results = trend.contains(",") ? trend.split(",") : trend.split("(?!^)");
        int size = dp(16);
        for (String result : results) {
            result = result.trim();
            // Blank pieces, as in "赢,,输", are skipped.
            if (result.isEmpty()) {
                continue;
            }
            TextView cell = new TextView(getContext());
            cell.setText(result);
            cell.setTextColor(Color.WHITE);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            cell.setGravity(Gravity.CENTER);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(2));
            bg.setColor(colorOf(result));
            cell.setBackground(bg);
            LayoutParams lp = new LayoutParams(size, size);
            // Every cell, the last one included, has 3 dp of space on its right.
            lp.rightMargin = dp(3);
            addView(cell, lp);
        }
    }

    private static int colorOf(String result) {
        // Only the first character counts, so a longer piece that starts with a win character is
        // red too.
        if (result.startsWith("红") || result.startsWith("赢")) {
            return 0xFFF04B4B;
        }
        if (result.startsWith("黑") || result.startsWith("输")) {
            return 0xFF3BB36B;
        }
        return 0xFF9E9E9E;
    }

    private int dp(float value) {
        // The cast drops the fraction, e.g. 3 dp at density 1.5 is 4.5 and becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
