package com.evvevel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the play screen that holds the player and its top and bottom bars.
 */
public class UVideoMainView extends FrameLayout {

    public UVideoMainView(Context context) {
        super(context);
    }

    public UVideoMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
