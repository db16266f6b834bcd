/*
 * The smooth scroller used by AutoScrollerLinearLayoutManager. It scales the base per-pixel scroll
 * time by the manager's speedFactor, which it reads on every call.
 */
package com.lansator.sportsapp.widget.autoRecyclerView;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

/**
 * <p>
 * 自定义滑动速度
 */
class AutoSmoothScroller extends LinearSmoothScroller {
    final AutoScrollerLinearLayoutManager layoutManager;

    AutoSmoothScroller(AutoScrollerLinearLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Example: a factor of 5 makes each pixel take five times the base time.
        return super.calculateSpeedPerPixel(displayMetrics) * layoutManager.speedFactor;
    }
}
