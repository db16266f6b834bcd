/*
 * Lets a WebView act as a nested scrolling child, so that a scrolling parent can take a vertical
 * drag before the page scrolls and can take whatever the page leaves over afterwards. onTouchEvent
 * works on a copy of each event, shifted by how far the view and the parent have moved during the
 * gesture. On each move it offers the delta to the parent, passes the rest to the WebView, and
 * then offers what the WebView did not scroll. lastTouchY and scrollOffset carry state between the
 * events of one gesture, and the NestedScrollingChild methods forward to a
 * NestedScrollingChildHelper.
 */
package com.lansator.course.widget.web;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.lansator.course.utils.Logger;

/**
 * 支持嵌套滚动的WebView
 */
public class NestedWebView extends WebView implements NestedScrollingChild {
    private static final String TAG = "NestedWebView";

    /**
     * Output array reused on every dispatch. The helper writes into it how far the view moved in
     * its window, with the vertical shift in index 1.
     */
    private final int[] windowOffset = new int[2];
    private final int[] consumed = new int[2];
    /**
     * Y of the previous event in unshifted coordinates, corrected for the view's own movement, and
     * used to compute the delta of each move.
     */
    private int lastTouchY;
    private int scrollOffset;

    private NestedScrollingChildHelper nestedHelper;


    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        nestedHelper = new NestedScrollingChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // A copy is used so that offsetLocation changes stay off the caller's event. The copy is
        // recycled before returning.
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        final int action = MotionEventCompat.getActionMasked(trackedEvent);
        boolean returnValue = false;

        if (action == MotionEvent.ACTION_DOWN) {
            // scrollOffset adds up how far the view has moved in its window and how much of the
            // drag the parent took during one gesture, so it starts again at each down.
            scrollOffset = 0;
        }
        // eventY is read before the shift below, so the deltas come from raw touch positions.
        final int eventY = (int) trackedEvent.getY();
        trackedEvent.offsetLocation(0, scrollOffset);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                returnValue = super.onTouchEvent(trackedEvent);
                lastTouchY = eventY;
                // A nested scroll starts unless the page is scrolled away from the top and cannot
                // scroll any further down.
                if (ViewCompat.canScrollVertically(this, 1) || getScrollY() <= 0) {
                    startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算偏移量
                int deltaY = lastTouchY - eventY;
                // deltaY is positive when the finger moves up: a last position of 300 and a
                // current one of 280 give 20.
                lastTouchY = eventY;
                Logger.log(TAG, "ACTION_MOVE");

                // 先交给父控件预先消耗滚动
                if (dispatchNestedPreScroll(0, deltaY, consumed, windowOffset)) {
                    // The WebView still gets this move, shifted by the part the parent took, so it
                    // scrolls only the rest. If the parent moves the view up 20 px, windowOffset[1]
                    // is -20 and lastTouchY becomes eventY + 20, so the next delta leaves out the
                    // view's own movement.
                    int consumedY = consumed[1];
                    deltaY -= consumedY;
                    lastTouchY = eventY - windowOffset[1];
                    trackedEvent.offsetLocation(0, consumedY);
                    // With consumedY at 10 and windowOffset[1] at -20, scrollOffset falls by 10,
                    // and later events are shifted by the running total.
                    scrollOffset += windowOffset[1] + consumedY;
                    Logger.log(TAG, "dispatchNestedPreScroll");
                }
                //父控件未消耗的部分，webview自己滚动
                int oldScrollY = getScrollY();
                returnValue = super.onTouchEvent(trackedEvent);
                // scrolledY is what the WebView actually scrolled. With a deltaY of 30 and a
                // scroll of 12, the remaining 18 is offered to the parent.
                int scrolledY = getScrollY() - oldScrollY;
                Logger.log(TAG, "super.onTouchEvent(event)");
                // After the WebView handles the move, the part of deltaY it did not scroll is
                // offered to the parent as unconsumed scroll.
                if (dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, windowOffset)) {
                    // The parent's handling can move the view again, so the event, the running
                    // offset and lastTouchY are all corrected by the same shift.
                    trackedEvent.offsetLocation(0, windowOffset[1]);
                    scrollOffset += windowOffset[1];
                    lastTouchY -= windowOffset[1];
                    Logger.log(TAG, "dispatchNestedScroll");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                returnValue = super.onTouchEvent(trackedEvent);
                // The nested scroll ends only after the WebView has seen the final event.
                stopNestedScroll();
                break;
        }

        trackedEvent.recycle();
        return returnValue;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // Returns true only when the parent consumed part of the delta, which the helper writes
        // into consumed.
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

}
