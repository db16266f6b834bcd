package com.lansator.sportsapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Edit text with a clear button at its right end (the course widget), under the name the
 * sportsapp layouts and screens use.
 */
public class ClearEditText extends com.lansator.course.widget.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
