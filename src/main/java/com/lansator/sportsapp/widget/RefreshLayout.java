package com.lansator.sportsapp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh container for one scrolling child. Pulling the child down past the threshold
 * and releasing starts a refresh: the child stays moved down with a spinner above it until
 * setRefreshing(false). The child's own scrolling wins while it can still scroll up, which a
 * ChildScrollUpCallback may decide instead.
 */
public class RefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Whether the content can still scroll up (then a pull scrolls it instead of refreshing). The
     * screens name it canChildScrollUp or canRefresh; the layout asks canChildScrollUp, which
     * passes on to canRefresh unless overridden.
     */
    public interface ChildScrollUpCallback {
        default boolean canChildScrollUp(RefreshLayout parent, View child) {
            return canRefresh(parent, child);
        }

        default boolean canRefresh(RefreshLayout parent, View child) {
            return false;
        }
    }

    public interface OnChildScrollUpCallback extends ChildScrollUpCallback {
    }

    private static final float DRAG_RATE = 0.5f;

    /** Current downward offset of the child in pixels; the animator writes it. */
    float animatedOffset;

    private final ProgressBar spinner;
    private final int threshold;
    private final int touchSlop;
    private OnRefreshListener listener;
    private ChildScrollUpCallback scrollUpCallback;
    private boolean refreshing;
    private boolean interceptHorizontalScroll;
    private boolean dragging;
    private float downX;
    private float downY;
    private ValueAnimator animator;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        threshold = (int) (64 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinner = new ProgressBar(context);
        int size = (int) (36 * density);
        spinner.setLayoutParams(new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        spinner.setVisibility(GONE);
        addView(spinner);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setOnChildScrollUpCallback(ChildScrollUpCallback callback) {
        this.scrollUpCallback = callback;
    }

    /**
     * With true, a gesture that starts more sideways than downwards is left to the child (e.g. a
     * pager inside the list).
     */
    public void setInterceptHorizontalScroll(boolean intercept) {
        this.interceptHorizontalScroll = intercept;
    }

    public void setRefreshEnable(boolean enable) {
        setEnabled(enable);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Shows or ends the refreshing state; this does not call the listener.
     */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
        animateOffsetTo(refreshing ? threshold : 0);
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner) {
                return child;
            }
        }
        return null;
    }

    private boolean canChildScrollUp() {
        View target = target();
        if (scrollUpCallback != null) {
            return scrollUpCallback.canChildScrollUp(this, target);
        }
        return target != null && canScroll(target, -1);
    }

    /** Whether the view, or a shown view inside it (a list in a page that the frame holds), can scroll that way. */
    public static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            downX = ev.getX();
            downY = ev.getY();
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = ev.getY() - downY;
                if (interceptHorizontalScroll && dx > Math.abs(dy)) {
                    return false;
                }
                if (dy > touchSlop && dy > dx) {
                    dragging = true;
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                animatedOffset = Math.max(0, Math.min((ev.getY() - downY) * DRAG_RATE, threshold * 2));
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (animatedOffset >= threshold) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    animateOffsetTo(0);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Moves the child and the spinner to the current offset.
     */
    void applyOffset() {
        View target = target();
        if (target != null) {
            target.setTranslationY(animatedOffset);
        }
        spinner.setTranslationY(animatedOffset - spinner.getHeight());
        spinner.setVisibility(animatedOffset > 0 ? VISIBLE : GONE);
    }

    private void animateOffsetTo(float offset) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(animatedOffset, offset);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new RefreshAnimatorListener(this));
        animator.start();
    }
}
