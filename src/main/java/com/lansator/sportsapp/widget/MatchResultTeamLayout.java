/*
 * Passes all three constructors straight to the course widget of the same name and adds no fields
 * or behaviour of its own.
 */
package com.lansator.sportsapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A team's line-up drawn on the pitch (the course widget).
 */
public class MatchResultTeamLayout extends com.lansator.course.widget.MatchResultTeamLayout {

    public MatchResultTeamLayout(Context context) {
        super(context);
    }

    public MatchResultTeamLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchResultTeamLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
