/*
 * Scrolls a RecyclerView one item at a time on a timer and keeps the item nearest the centre
 * aligned with the centre. attachToRecyclerView needs an AutoScrollerLinearLayoutManager; it
 * registers this controller for that manager's window attach events and posts AutoScrollTask. The
 * task keeps sending MSG_SCROLL to ScrollHandler, and the handler calls scrollToNext on the
 * handler's thread. scrollToNext finds the child closest to the centre and either finishes
 * centring it or, if it is already centred, moves on to the next position, wrapping past the end
 * to 0. The centre search and the distance helpers share lazily cached OrientationHelpers.
 */
package com.lansator.sportsapp.widget.autoRecyclerView;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * <p>
 * recyclerView自动滚动的助手
 */

public class AutoScrollController implements AutoScrollerLinearLayoutManager.WindowAttachListener {
    private AutoScrollerLinearLayoutManager layoutManager;

    @Nullable
    private OrientationHelper verticalHelper;

    @Nullable
    private OrientationHelper horizontalHelper;

    /**
     * Delay between auto-scroll steps in milliseconds. AutoScrollTask reads it on every run, so a
     * change takes effect from the next repost.
     */
    int intervalMillis = 4000;

    /**
     * The message code the handler acts on. AutoScrollTask sends and removes the same value.
     */
    private static final int MSG_SCROLL = 123456;
    ScrollHandler handler;
    RecyclerView recyclerView;
    private Runnable scrollTask = new AutoScrollTask(this);

    public AutoScrollController() {
        // Handler() binds to the Looper of the thread that builds it. The controller must
        // therefore be created on a thread with a looper, and scroll steps then run on that
        // thread.
        handler = new ScrollHandler(this);
    }

    public AutoScrollController(int intervalMillis) {
        this.intervalMillis = intervalMillis;
        handler = new ScrollHandler(this);
    }

    private void scrollToNext() {
        // The step is skipped until attachToRecyclerView has stored a matching layout manager, and
        // also while no child is laid out.
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }

        View currentView = findCenterView(layoutManager);
        if (currentView == null) {
            return;
        }
        int position = layoutManager.getPosition(currentView);
        int[] distanceToCenter = calculateDistanceToCenter(layoutManager, currentView);
        // A centred child means the last step finished, so the target moves one position on.
        // Otherwise the same position is scrolled to so that its centring completes. Example: if
        // child 2 is 30 px off centre it is scrolled to 2 again; once centred, the next step goes
        // to 3.
        if (distanceToCenter[0] == 0 && distanceToCenter[1] == 0) {
            position += 1;
        }

        scrollToPosition(position);
    }

    private void scrollToPosition(int position) {
        // Wraps positions that are out of range: with 5 items, 5 becomes 0 and -1 becomes 4.
        int destPosition = position < 0 ? (layoutManager.getItemCount() - 1) :
                (position >= layoutManager.getItemCount() ? 0 : position);
        // AutoScrollerLinearLayoutManager's override ignores the state argument, so null is
        // passed.
        layoutManager.smoothScrollToPosition(recyclerView, null, destPosition);
    }

    private void postScrollTask(int intervalMillis) {
        handler.postDelayed(scrollTask, intervalMillis);
    }

    @NonNull
    private OrientationHelper getVerticalHelper(
            @NonNull RecyclerView.LayoutManager layoutManager) {
        // The helper is built once, for the first manager passed, and reused on later calls
        // whatever manager they pass.
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(
            @NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    public void attachToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager nothing is registered or scheduled, so the view never
        // auto-scrolls.
        if (layoutManager instanceof AutoScrollerLinearLayoutManager) {
            this.layoutManager = (AutoScrollerLinearLayoutManager) layoutManager;
            this.layoutManager.setListener(this);
            // The first step runs one interval after attaching.
            postScrollTask(this.intervalMillis);
        }
    }

    @Override
    public void onAttached(RecyclerView recyclerView) {
        // layoutManager is assigned before this controller registers as listener in
        // attachToRecyclerView. When the view returns to a window with the centre child off
        // centre, that child is scrolled back into line without advancing.
        View currentView = findCenterView(layoutManager);
        if (currentView == null) {
            return;
        }
        int position = layoutManager.getPosition(currentView);
        int[] distanceToCenter = calculateDistanceToCenter(layoutManager, currentView);
        if (distanceToCenter[0] != 0 || distanceToCenter[1] != 0) {
            scrollToPosition(position);
        }
    }

    @Override
    public void onDetached(RecyclerView recyclerView, RecyclerView.Recycler recycler) {
    }

    /**
     * Calculates the horizontal and vertical distance from center.
     *
     * @param layoutManager The {@link RecyclerView.LayoutManager} associated with the attached
     *                      {@link RecyclerView}.
     * @param targetView    The target view to calculate the distance to.
     * @return {@code int[2]}, index 0 contains horizontal distance and index 1 contains vertical
     * distance.
     */
    public int[] calculateDistanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager,
                                            @NonNull View targetView) {
        final int[] out = new int[2];
        // A direction the manager cannot scroll in adds 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView,
                    getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Nullable
    public View findCenterView(RecyclerView.LayoutManager layoutManager) {
        // Vertical scrolling is checked first. A manager that scrolls in neither direction yields
        // null.
        if (layoutManager.canScrollVertically()) {
            return findCenterViewIn(layoutManager,
                    getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterViewIn(layoutManager,

                    getHorizontalHelper(layoutManager));
        }
        return null;
    }

    private int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager,
                                 @NonNull View targetView, OrientationHelper helper) {
        // A positive result means the child's centre lies past the container's centre. Example:
        // with padding start 0, total space 1000, child start 300 and size 200, the result is 400
        // - 500 = -100.
        final int childCenter = helper.getDecoratedStart(targetView)
                + (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter;
        // With clipToPadding off, the centre is half of the end edge, so padding counts as part of
        // the area.
        if (layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            containerCenter = helper.getEnd() / 2;
        }
        return childCenter - containerCenter;
    }

    @Nullable
    private View findCenterViewIn(RecyclerView.LayoutManager layoutManager,
                                  OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestView = null;
        final int center;
        if (layoutManager.getClipToPadding()) {
            center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            center = helper.getEnd() / 2;
        }
        // Starting at the largest int makes the first child always win. Ties keep the earlier
        // child because the test is strict.
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child)
                    + (helper.getDecoratedMeasurement(child) / 2);
            int absDistance = Math.abs(childCenter - center);

            /** if child center is closer than previous closest, set it as closest  **/
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestView = child;
            }
        }
        return closestView;
    }

    /**
     * Passes MSG_SCROLL to the controller through a WeakReference and drops the message if the
     * reference has been cleared.
     */
    static class ScrollHandler extends Handler {
        WeakReference<AutoScrollController> controllerRef;

        ScrollHandler(AutoScrollController controller) {
            controllerRef = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SCROLL) {
                if (controllerRef != null && controllerRef.get() != null) {
                    controllerRef.get().scrollToNext();
                }
            }
        }
    }
}
