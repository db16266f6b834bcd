/*
 * Slows the auto-scroll of ScrollTJVH by scaling LinearSmoothScroller's per-pixel scroll time.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

class ScrollTJSmoothScroller extends LinearSmoothScroller {
    final ScrollTJItemDelegate.ScrollTJVH holder;

    ScrollTJSmoothScroller(ScrollTJItemDelegate.ScrollTJVH scrollTJVH, Context context) {
        super(context);
        this.holder = scrollTJVH;
    }

    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The base value is 25 ms per inch divided by the density in dpi; at 160 dpi that is about
        // 0.156 ms per pixel, times 66 about 10.3 ms, so a 100-pixel row takes roughly one second.
        return 66.0f * super.calculateSpeedPerPixel(displayMetrics);
    }
}
