package com.lansator.sportsapp.widget.RecycView;

import android.content.Context;

/**
 * A line of the given height (px) and colour below every item of a vertical list but the last
 * (the common divider).
 */
public class DividerDecoration extends com.lansator.common.util.DividerDecoration {

    public DividerDecoration(Context context, int height, int color) {
        super(context, height, color);
    }
}
