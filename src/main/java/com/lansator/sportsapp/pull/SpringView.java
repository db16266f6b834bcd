/*
 * Drives the pull with touch events and springs back by animation. onInterceptTouchEvent takes a
 * clearly vertical drag from the child when the content is at the matching edge. onTouchEvent then
 * turns the finger distance into offset, and applyOffset moves the content, header and footer to
 * match. On release, a pull past the header or footer height sets busy, holds that view open and
 * calls the listener. finishRefreshAndLoad springs back to zero. Every touch is ignored while
 * busy, which only onAnimEnd clears, once the offset is back at zero.
 */
package com.lansator.sportsapp.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * Pull-down-to-refresh and pull-up-to-load-more around one scrolling child. The header (shown
 * above the content) and the footer (below it) follow the pull; releasing past their height
 * starts the refresh or load, and finishRefresh / finishRefreshAndLoad springs the content back.
 */
public class SpringView extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Decides whether a pull may start; screens implement either naming.
     */
    public interface OnPullStateListener {
        /**
         * The defaults chain, so a screen may override either name: canPullDown falls to
         * canRefresh and canPullUp to canLoadMore, and both give true if neither is overridden.
         */
        default boolean canPullDown() {
            return canRefresh();
        }

        default boolean canPullUp() {
            return canLoadMore();
        }

        default boolean canRefresh() {
            return true;
        }

        default boolean canLoadMore() {
            return true;
        }
    }

    /** How the header and footer move with the content. */
    public enum SpringType {
        FOLLOW, OVERLAP, SCROLL
    }

    /** The same choice under its other name. */
    public enum Type {
        FOLLOW, OVERLAP, SCROLL
    }

    /**
     * The content moves half the finger distance, so a 160 px drag gives an offset of 80 px.
     */
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private View content;
    private SpringDragView header;
    private SpringDragView footer;
    private OnRefreshListener listener;
    private OnPullStateListener pullStateListener;
    private boolean loadMoreEnabled = true;
    /**
     * Set when a release starts a refresh or a load; it stays set while the header or footer is
     * held open, until onAnimEnd sees the offset back at zero.
     */
    private boolean busy;
    private float downY;
    private float downX;
    /**
     * The content's vertical translation in px: positive when pulled down (header side), negative
     * when pulled up (footer side).
     */
    private float offset;
    private SpringType type = SpringType.FOLLOW;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setContentScrollable(OnPullStateListener listener) {
        this.pullStateListener = listener;
    }

    public void setLoadmore(boolean enable) {
        this.loadMoreEnabled = enable;
    }

    public void setType(SpringType type) {
        this.type = type;
    }

    public void setType(Type type) {
        // Maps by constant name, so each Type constant needs a SpringType constant of the same
        // name, or valueOf throws IllegalArgumentException.
        this.type = SpringType.valueOf(type.name());
    }

    public SpringType getType() {
        return type;
    }

    public void setHeader(SpringDragView header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP));
        // Stays hidden until a downward pull; applyOffset shows it only while the offset is
        // positive.
        header.setVisibility(INVISIBLE);
    }

    public void setFooter(SpringDragView footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        footer.setVisibility(INVISIBLE);
    }

    /**
     * The first child that is neither the header nor the footer; it is looked up once and kept for
     * all later calls.
     */
    private View content() {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != header && child != footer) {
                    content = child;
                    break;
                }
            }
        }
        return content;
    }

    private boolean mayPullDown() {
        View c = content();
        // A missing content view counts as being at the top, so the pull then depends only on the
        // pull-state listener.
        boolean atTop = c == null || !RefreshLayout.canScroll(c, -1);
        return atTop && (pullStateListener == null || pullStateListener.canPullDown());
    }

    private boolean mayPullUp() {
        View c = content();
        boolean atBottom = c == null || !RefreshLayout.canScroll(c, 1);
        // Pulling up also needs load-more to be enabled, which setLoadmore controls.
        return loadMoreEnabled && atBottom && (pullStateListener == null || pullStateListener.canPullUp());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (busy || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A move is taken only if it passes the touch slop and is more vertical than
                // horizontal; dy 30, dx 40 stays with the child, for example.
                if (Math.abs(dy) < touchSlop || Math.abs(dy) < Math.abs(ev.getX() - downX)) {
                    return false;
                }
                return dy > 0 ? mayPullDown() : mayPullUp();
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (busy) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = (ev.getY() - downY) * DRAG_RATE;
                // && binds tighter than ||, so a pull in a direction that is not allowed pins the
                // offset to zero instead of moving anything.
                if (offset > 0 && !mayPullDown() || offset < 0 && !mayPullUp()) {
                    offset = 0;
                }
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return false;
        }
    }

    private void applyOffset() {
        View c = content();
        if (c != null) {
            c.setTranslationY(offset);
        }
        if (header != null) {
            header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            // With header height 60 and offset 80, the header sits 20 px below its top slot and
            // onPull(true) shows the release text; at offset 0 it sits fully above the frame.
            header.setTranslationY(offset - header.getHeight());
            header.onPull(offset >= header.getHeight() && header.getHeight() > 0);
        }
        if (footer != null) {
            footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            footer.setTranslationY(offset + footer.getHeight());
            // The mirror image for the footer: at offset −80 and height 60 it sits 20 px above its
            // bottom slot.
            footer.onPull(-offset >= footer.getHeight() && footer.getHeight() > 0);
        }
    }

    private void release() {
        // The pull must reach the full header height to start a refresh; the footer case below
        // uses the same rule with the height negated.
        if (offset > 0 && header != null && offset >= header.getHeight()) {
            busy = true;
            header.onStart();
            // Keeps the content lowered by the header's height, so the header stays in view while
            // the refresh runs.
            springTo(header.getHeight());
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (offset < 0 && footer != null && -offset >= footer.getHeight()) {
            busy = true;
            footer.onStart();
            springTo(-footer.getHeight());
            if (listener != null) {
                listener.onLoadMore();
            }
        } else {
            // A short pull starts nothing and busy stays false, so the user can pull again
            // straight away.
            springTo(0);
        }
    }

    /**
     * Ends a refresh: the content springs back.
     */
    public void finishRefresh() {
        finishRefreshAndLoad();
    }

    /**
     * Ends a refresh or a load more: the content springs back.
     */
    public void finishRefreshAndLoad() {
        if (header != null) {
            header.onFinish();
        }
        if (footer != null) {
            footer.onFinish();
        }
        // Both labels are reset, so one call ends either a refresh or a load, whichever is
        // running.
        springTo(0);
    }

    private void springTo(float target) {
        View c = content();
        float from = offset;
        offset = target;
        if (c == null) {
            // With no content there is nothing to animate, so onAnimEnd runs at once.
            onAnimEnd();
            return;
        }
        // The view is set at the target, and the animation starts it back at the old spot.
        // Releasing at 80 with target 60 gives a start delta of 20, so the content slides from 80
        // to 60 over 200 ms.
        TranslateAnimation animation = new TranslateAnimation(0, 0, from - target, 0);
        animation.setDuration(200);
        animation.setAnimationListener(new SpringViewAnimListener(this));
        applyOffset();
        c.startAnimation(animation);
    }

    /**
     * The spring-back finished: a pull may start again once the content is back at rest.
     */
    void onAnimEnd() {
        // Only a return to zero ends busy; the spring to the header height after a release leaves
        // the refresh running.
        if (offset == 0) {
            busy = false;
            if (header != null) {
                header.setVisibility(INVISIBLE);
            }
            if (footer != null) {
                footer.setVisibility(INVISIBLE);
            }
        }
    }
}
