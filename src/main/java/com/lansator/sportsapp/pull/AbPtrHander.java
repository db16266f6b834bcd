package com.lansator.sportsapp.pull;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh header (arrow, spinner, tick and state text) for the ultra-ptr frames; the
 * course header under the name the sportsapp screens use.
 */
public class AbPtrHander extends com.lansator.course.widget.uiHandler.AbPtrHander {

    public AbPtrHander(Context context) {
        super(context);
    }

    public AbPtrHander(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbPtrHander(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
