/*
 * A PagerSnapHelper that reports the position it snaps to. Both snap paths pass their position to
 * notifyPositionChanged: a fling goes through findTargetSnapPosition, and settling onto a view
 * goes through calculateDistanceToFinalSnap. notifyPositionChanged drops invalid and repeated
 * values and then calls every registered listener.
 */
package com.lansator.sportsapp.widget.autoRecyclerView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * snapHelper回调
 */

public class SnapPositionHelper extends PagerSnapHelper{
    /**
     * Last position reported, -1 until the first valid one. It is updated even when there are no
     * listeners, so a listener added later hears only the next change.
     */
    private int lastPosition = -1;

    private List<OnSnapPositionListener> listeners = new ArrayList<>();

    private void notifyPositionChanged(RecyclerView.LayoutManager layoutManager, int position) {
        int itemCount = layoutManager.getItemCount();

        // Drops out-of-range positions, such as the -1 a failed target search returns, and repeats
        // of the last position.
        if (position < 0 || position >= itemCount || lastPosition == position) {
            return;
        }
        lastPosition = position;
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        for (OnSnapPositionListener listener : listeners) {
            listener.onPositionChanged(layoutManager, lastPosition);
        }
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Listeners are told while the distance is computed, before the snap scroll finishes.
        notifyPositionChanged(layoutManager, layoutManager.getPosition(targetView));
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        notifyPositionChanged(layoutManager, targetSnapPosition);
        return targetSnapPosition;
    }

    public interface OnSnapPositionListener {
        /**
         * LayoutManager position change callback
         */
        void onPositionChanged(RecyclerView.LayoutManager layoutManager, int position);
    }

    /**
     * Add a listener
     */
    public void addListener(OnSnapPositionListener listener) {
        if (listener == null) {
            return;
        }
        // The list allows duplicates, and removeListener drops one occurrence per call.
        listeners.add(listener);
    }

    /**
     * remove listener
     */
    public void removeListener(OnSnapPositionListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Clear all listeners
     */
    public void clearListeners() {
        listeners.clear();
    }
}
