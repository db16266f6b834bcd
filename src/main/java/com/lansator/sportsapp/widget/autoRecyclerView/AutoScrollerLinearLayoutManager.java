/*
 * A LinearLayoutManager whose smooth scrolls run through AutoSmoothScroller, so their pace follows
 * speedFactor. It forwards window attach and detach events to a single WindowAttachListener, which
 * AutoScrollController uses to re-centre items on re-attach.
 */
package com.lansator.sportsapp.widget.autoRecyclerView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * <p>
 * 可控制滑动速度的LinearLayoutManager
 */

public class AutoScrollerLinearLayoutManager extends LinearLayoutManager {

    /**
     * Multiplier on the per-pixel scroll time: larger values give slower scrolls.
     * AutoSmoothScroller reads it every time it computes a speed.
     */
    int speedFactor = 5;
    private WindowAttachListener listener;

    public AutoScrollerLinearLayoutManager(Context context) {
        super(context);
    }


    public AutoScrollerLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AutoScrollerLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * 设置自动滚动速度因子
     */
    public void setSpeedFactor(int speedFactor) {
        this.speedFactor = speedFactor;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The framework's attach handling runs first and then the listener, which stays null until
        // setListener is called.
        if (listener != null) {
            listener.onAttached(view);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (listener != null) {
            listener.onDetached(view, recycler);
        }
    }

    public void setListener(WindowAttachListener listener) {
        // Replaces any earlier listener, since only one is kept.
        this.listener = listener;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Builds a fresh scroller for every call and ignores the state parameter.
        RecyclerView.SmoothScroller linearSmoothScroller = createSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    private LinearSmoothScroller createSmoothScroller(Context context) {
        return new AutoSmoothScroller(this, context);
    }

    public interface WindowAttachListener {
        void onAttached(RecyclerView view);
        void onDetached(RecyclerView view, RecyclerView.Recycler recycler);
    }
}
