/*
 * Moves one item forward every four seconds through a Runnable that reposts itself after each
 * turn. It is scheduled on attach, removed on detach, and removed on touch-down and rescheduled on
 * release or cancel. The SnapPositionHelper attached in the constructor snaps scrolling to an item
 * and notifies the listeners added through the two listener methods. Turning needs a
 * LinearLayoutManager and at least two items, and stops at the adapter's last position.
 */
package com.lansator.widget.looperRecyclerView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lansator.sportsapp.widget.autoRecyclerView.SnapPositionHelper;

/**
 * A RecyclerView that shows one page at a time and turns to the next page every few seconds while
 * it is on screen and not touched. With an adapter that reports a very large count over a short
 * list (the looping adapters), the pages go round without end.
 */
public class LooperPageRecyclerView extends RecyclerView {

    private static final int INTERVAL_MILLIS = 4000;

    private final SnapPositionHelper snapHelper = new SnapPositionHelper();
    /**
     * Each run turns one page and then queues itself again, so one initial post keeps the cycle
     * going until a removeCallbacks call breaks it.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            turnPage();
            postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public LooperPageRecyclerView(Context context) {
        this(context, null);
    }

    public LooperPageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LooperPageRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnSnapPositionListener(SnapPositionHelper.OnSnapPositionListener listener) {
        snapHelper.addListener(listener);
    }

    public void removeOnSnapPositionListener(SnapPositionHelper.OnSnapPositionListener listener) {
        snapHelper.removeListener(listener);
    }

    private void turnPage() {
        LayoutManager manager = getLayoutManager();
        Adapter adapter = getAdapter();
        if (!(manager instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        // The first visible position stands for the current page. With a 5-item adapter showing
        // position 4, 4 + 1 is not below 5, so nothing scrolls: a short adapter halts at its end,
        // and only a very large count keeps turning.
        int current = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        if (current != NO_POSITION && current + 1 < adapter.getItemCount()) {
            smoothScrollToPosition(current + 1);
        }
    }

    private void startTurning() {
        // Removing any pending post before adding one keeps repeated attaches or releases from
        // stacking several timers.
        removeCallbacks(nextPage);
        postDelayed(nextPage, INTERVAL_MILLIS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Pausing on down and restarting on up or cancel gives the user a full four seconds after
        // letting go before the next turn.
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(nextPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }
}
