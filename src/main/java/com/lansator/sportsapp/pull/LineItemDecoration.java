package com.lansator.sportsapp.pull;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * A line of {@code height} px in the colour resource {@code colorRes} below every row of a list
 * but the last.
 */
public class LineItemDecoration extends com.lansator.common.util.DividerDecoration {

    public LineItemDecoration(Context context, int height, int colorRes) {
        super(context, height, ContextCompat.getColor(context, colorRes));
    }
}
