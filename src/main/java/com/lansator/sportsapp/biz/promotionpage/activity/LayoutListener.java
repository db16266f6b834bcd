package com.lansator.sportsapp.biz.promotionpage.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once the chart's scroll animation has run, the layout listener that starts it is taken off, so
 * later layout passes do not scroll the chart again.
 */
class LayoutListener extends AnimatorListenerAdapter {
    final ScrollOnLayoutListener outer;

    LayoutListener(ScrollOnLayoutListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        outer.activity.chartView.getViewTreeObserver().removeOnGlobalLayoutListener(outer);
    }
}
