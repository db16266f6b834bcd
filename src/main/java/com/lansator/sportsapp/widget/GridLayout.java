package com.lansator.sportsapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The grid of adapter cells (course product GridLayout) under the name the sportsapp layouts use;
 * its screens use it, its ItemAdapter and ItemClickListener through the course grid.
 */
public class GridLayout extends com.lansator.course.widget.product.GridLayout {

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
