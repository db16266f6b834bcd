package com.lansator.sportsapp.widget.RecycView;

import android.content.Context;

/**
 * A coloured line of the given height (px) between the rows of a vertical list.
 */
public class RecycleColorDivider extends com.lansator.common.util.DividerDecoration {

    public RecycleColorDivider(Context context, int height, int color) {
        super(context, height, color);
    }
}
