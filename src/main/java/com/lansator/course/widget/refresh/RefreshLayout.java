package com.lansator.course.widget.refresh;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Pull-to-refresh container. The screen says when its content is scrolled away from the top
 * through a {@link ChildScrollUpCallback}; with {@link #setInterceptHorizontalScroll(boolean)} a
 * sideways drag stays with the child (a banner or pager) instead of starting a pull.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface ChildScrollUpCallback {
        /**
         * @return true when the content can still scroll up, so a pull must not start
         */
        boolean canChildScrollUp(RefreshLayout parent, @Nullable View child);
    }

    private final int touchSlop;
    private boolean interceptHorizontalScroll;
    private float startX;
    private float startY;
    private boolean horizontalDrag;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(@Nullable final OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    public void setOnChildScrollUpCallback(@Nullable final ChildScrollUpCallback callback) {
        super.setOnChildScrollUpCallback(callback == null ? null : new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                return callback.canChildScrollUp(RefreshLayout.this, child);
            }
        });
    }

    /**
     * @param intercept true leaves drags that go more sideways than down to the child
     */
    public void setInterceptHorizontalScroll(boolean intercept) {
        interceptHorizontalScroll = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptHorizontalScroll) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startX = ev.getX();
                    startY = ev.getY();
                    horizontalDrag = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - startX);
                    float dy = Math.abs(ev.getY() - startY);
                    if (!horizontalDrag && dx > touchSlop && dx > dy) {
                        horizontalDrag = true;
                    }
                    if (horizontalDrag) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
