/*
 * Lets the last child slide right over the others through ViewDragHelper, between 0 and a range of
 * 60 % of the width. Each position change stores the content's left and passes the open fraction
 * to the listener. A release, openDrawer or closeDrawer settles the content at 0 or at the range,
 * and computeScroll drives that frame by frame. onLayout puts the stored offset back after each
 * layout. With fewer than two children or dragging off, touches go to FrameLayout.
 */
package com.lansator.sportsapp.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Side drawer of the main screen: the first child is the menu, the last child the main content.
 * Dragging the content to the right (or {@link #toggle()}) slides it over by up to 60 % of the
 * width to show the menu; the {@link OnDragListener} hears the open fraction while dragging and
 * when the drawer has opened or closed. {@link #setDrag(boolean) setDrag(false)} stops dragging
 * (e.g. on pages with sideways lists).
 */
public class DragLayoutViewPager extends FrameLayout {

    /** Hears the drawer move. */
    public interface OnDragListener {
        /** @param dragPercent 0 closed ... 1 fully open */
        void onDrag(float dragPercent);

        /**
         * onOpen and onClose fire once for each change of the open flag, not on every drag event.
         */
        void onClose();

        void onOpen();
    }

    private final ViewDragHelper dragHelper;
    private OnDragListener listener;
    private boolean dragEnabled = true;
    /**
     * This is zero until the first size change, so until then the content cannot move and the
     * fraction stays 0.
     */
    private int range;
    private int left;
    /**
     * Becomes true only when the content reaches the full range, and false only when it is back at
     * 0; in between it keeps its last value.
     */
    private boolean open;

    public DragLayoutViewPager(Context context) {
        this(context, null);
    }

    public DragLayoutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return dragEnabled && child == content();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int l, int dx) {
                return Math.max(0, Math.min(l, range));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A range above zero is what lets ViewDragHelper intercept a horizontal drag once
                // it passes the touch slop.
                return range;
            }

            @Override
            public void onViewPositionChanged(View changedView, int l, int top, int dx, int dy) {
                left = l;
                dispatch();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A rightward fling opens and a leftward one closes, wherever the content is. With
                // no speed, width 1000 gives range 600, so letting go at 350 (over 300) opens.
                boolean toOpen = xvel > 0 || (xvel == 0 && left > range / 2);
                dragHelper.settleCapturedViewAt(toOpen ? range : 0, 0);
                invalidate();
            }
        });
    }

    private View content() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private void dispatch() {
        // Guards the division while the range is still 0.
        float percent = range == 0 ? 0 : left / (float) range;
        if (listener != null) {
            listener.onDrag(percent);
        }
        if (percent >= 1f && !open) {
            open = true;
            if (listener != null) {
                listener.onOpen();
            }
        } else if (percent <= 0f && open) {
            open = false;
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        range = (int) (w * 0.6f);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View content = content();
        // FrameLayout's layout puts the content back at its laid-out left, so the stored offset is
        // reapplied here; without it the drawer would snap shut on any relayout.
        if (content != null && getChildCount() > 1 && left != 0) {
            content.offsetLeftAndRight(left - content.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!dragEnabled || getChildCount() < 2) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled || getChildCount() < 2) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            // Keeps the settle animating one frame at a time until the helper reports that it is
            // done.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setOnLayoutDragingListener(OnDragListener listener) {
        this.listener = listener;
    }

    public void setDrag(boolean enabled) {
        // This stops only touch dragging: an open drawer stays open, and openDrawer, closeDrawer
        // and toggle still move it.
        this.dragEnabled = enabled;
    }

    public boolean isOpen() {
        return open;
    }

    public void openDrawer() {
        View content = content();
        // smoothSlideViewTo returns false when the content is already at the target, so no frame
        // is requested.
        if (content != null && getChildCount() > 1 && dragHelper.smoothSlideViewTo(content, range, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void closeDrawer() {
        View content = content();
        if (content != null && getChildCount() > 1 && dragHelper.smoothSlideViewTo(content, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** Closes the drawer at once, without the slide. */
    public void resetDrawer() {
        View content = content();
        if (content != null && left != 0) {
            // Moves the content straight back without a slide; dispatch then reports 0 and calls
            // onClose if the drawer was open.
            content.offsetLeftAndRight(-content.getLeft());
            left = 0;
            dispatch();
        }
    }

    public void toggle() {
        // A part-open drawer counts as open here, so toggling it closes it.
        if (open || left > 0) {
            closeDrawer();
        } else {
            openDrawer();
        }
    }
}
