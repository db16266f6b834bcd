/*
 * Turns each animated value into a horizontal scroll of the activity's scrollView, but only while
 * activity.enabled is true.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.animation.ValueAnimator;

class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ScrollOnLayoutListener outer;

    ScrollUpdateListener(ScrollOnLayoutListener o) {
        outer = o;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int moveX = (Integer) animator
                .getAnimatedValue();
        if (outer.activity.enabled) {
            // scrollBy is relative, so each frame adds the current value to the offset: values 10
            // then 20 move the view 30 pixels in total.
            outer.activity.scrollView.scrollBy(moveX, 0);
        }
    }
}
