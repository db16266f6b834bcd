package com.lansator.sportsapp.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * View pager for zoomable photos: a pinch that the photo view has already taken can leave the
 * pager with a pointer index it no longer knows, which makes the platform pager throw; this pager
 * drops such a touch event instead.
 */
public class ExternalViewPager extends ViewPager {

    public ExternalViewPager(Context context) {
        super(context);
    }

    public ExternalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
