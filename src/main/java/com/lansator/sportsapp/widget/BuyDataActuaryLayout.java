package com.lansator.sportsapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The "buy the actuary data" banner (the course widget: an image loaded from a url).
 */
public class BuyDataActuaryLayout extends com.lansator.course.widget.BuyDataActuaryLayout {

    public BuyDataActuaryLayout(Context context) {
        super(context);
    }

    public BuyDataActuaryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
