/*
 * On each global layout pass, starts an animator that counts from 0 up to chartView's measured
 * width. ScrollUpdateListener turns each animated value into a horizontal scroll, and
 * LayoutListener is registered as the animator's lifecycle listener.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;

class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final LinkRaidersActivity activity;

    ScrollOnLayoutListener(LinkRaidersActivity a) {
        activity = a;
    }

    @Override
    public void onGlobalLayout() {
        // The end value is read at layout time. A measured width of 0 gives an animation whose
        // only value is 0.
        ValueAnimator animator = ValueAnimator
                .ofInt(
                        0,
                        activity.chartView
                                .getMeasuredWidth());
        animator.addUpdateListener(new ScrollUpdateListener(this));
        animator.addListener(new LayoutListener(this));
        animator.start();
    }
}
