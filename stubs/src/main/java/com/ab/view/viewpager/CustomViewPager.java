// Stand-in for AndBase's com.ab.view.viewpager.CustomViewPager (not served by any registry): a support
// ViewPager whose swiping can be switched off with setGlide(false).
package com.ab.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {
    private boolean glide = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** false: the pages no longer follow the finger; setCurrentItem still works. */
    public void setGlide(boolean glide) {
        this.glide = glide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return glide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return glide && super.onTouchEvent(ev);
    }
}
