package com.lansator.course.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round image view of the course layouts; the drawing is the circle image view library's.
 */
public class CircleImageView extends com.lansator.sportsapp.widget.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
