package com.lansator.sportsapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar image with an optional border (the hdodenhof view under the name layouts use).
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
