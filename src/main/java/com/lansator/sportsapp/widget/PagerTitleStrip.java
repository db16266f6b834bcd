package com.lansator.sportsapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab title strip the sportsapp layouts name; the screens use it through the course strip
 * it is, so it adds nothing of its own.
 */
public class PagerTitleStrip extends com.lansator.course.widget.pagertitle.PagerTitleStrip {

    public PagerTitleStrip(Context context) {
        super(context);
    }

    public PagerTitleStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerTitleStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
