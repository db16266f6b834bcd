// Stand-in for the UCloud live SDK's preview container (not served): a plain FrameLayout.
package com.ucloud.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UAspectFrameLayout extends FrameLayout {
    public enum Mode { FULL }

    public UAspectFrameLayout(Context context) {
        super(context);
    }

    public UAspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowMode(Mode mode) {
    }
}
