/*
 * Drives a ViewDragHelper for a sliding menu layout: it picks which child may be dragged, clamps
 * each drag to the menu's range, adds every horizontal move to the layout's shared contentOffset,
 * and on release settles the menu through openMenu or closeMenu.
 */
package com.lansator.sportsapp.biz.home.widget;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class SlidingMenuDragCallback extends ViewDragHelper.Callback{

    /**
     * Restrict sliding range to menu width.
     */
    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        if (child == layout.contentView) {
            // Content moves only between 0 and menuWidth; with menuWidth 600, a left of 700
            // becomes 600 and -20 becomes 0.
            return Math.max(0, Math.min(layout.menuWidth, left));
        } else {
            // The menu stays between minus its measured width times menuParallaxRatio and 0; width
            // 600 at ratio 0.5 gives -300 to 0.
            return (int) Math
                    .max(-layout.menuView.getMeasuredWidth() * layout.menuParallaxRatio, Math.min(0, left));
        }
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return layout.menuWidth;
    }

    /**
     * Capture the content view when a drag starts at the left edge.
     */
    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        if ((edgeFlags & ViewDragHelper.EDGE_LEFT) == ViewDragHelper.EDGE_LEFT) {
            layout.dragHelper
                    .captureChildView(layout.contentView, pointerId);
        }
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx,
                                      int dy) {
        layout.contentOffset += dx;
        layout.onContentOffsetChanged();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        if (xvel > 0) {
            layout.openMenu();
        } else if (xvel == 0 && layout.contentOffset > layout.menuWidth * 0.5f) {
            layout.openMenu();
        } else {
            layout.closeMenu();
        }
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // A left-edge drag captures the content view directly, bypassing this menuState check.
        return child == layout.menuView || (layout.menuState == 1 && child == layout.contentView);
    }

    SlidingMenuDragCallback(final SlidingMenuLayout layout) {
        this.layout = layout;
    }

    private final SlidingMenuLayout layout;

}
