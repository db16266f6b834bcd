/*
 * Pauses Glide requests while a bound RecyclerView scrolls and resumes them when it settles to
 * idle, to keep list scrolling smooth. The constructor fixes the RequestManager scope (activity,
 * fragment or context), and bindRecyclerView moves the single scroll listener to the given view.
 */
package com.lansator.sportsapp.biz.image;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.lang.ref.WeakReference;

/**
 * RecyclerView在滑动过程中，禁止Glide加载图片，加快列表滑动流畅度
 *
 */
public class GlideRecyclerScrollHelper {

    private RequestManager requestManager;
    private RecyclerView recyclerView;
    private ScrollStateListener scrollListener = new ScrollStateListener(this);

    /**
     * Static, with a weak reference, so the RecyclerView holding this listener does not keep the
     * helper alive; once the helper is collected, state changes are ignored.
     */
    private static class ScrollStateListener extends RecyclerView.OnScrollListener {
        private WeakReference<GlideRecyclerScrollHelper> helperRef;

        ScrollStateListener(GlideRecyclerScrollHelper helper) {
            helperRef = new WeakReference<>(helper);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Idle resumes paused requests, and any other state (dragging or settling) pauses
            // them. The isPaused checks skip redundant calls, for example when dragging turns into
            // settling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (helperRef != null && helperRef.get() != null) {
                    RequestManager requestManager = helperRef.get().requestManager;
                    if (requestManager.isPaused()) {
                        requestManager.resumeRequests();
                    }
                }
            } else {
                if (helperRef != null && helperRef.get() != null) {
                    RequestManager requestManager = helperRef.get().requestManager;
                    if (!requestManager.isPaused()) {
                        requestManager.pauseRequests();
                    }
                }
            }
        }
    }

    public GlideRecyclerScrollHelper(@NonNull Activity activity) {
        requestManager = Glide.with(activity);
    }

    public GlideRecyclerScrollHelper(@NonNull FragmentActivity activity) {
        requestManager = Glide.with(activity);
    }

    public GlideRecyclerScrollHelper(@NonNull Fragment fragment) {
        requestManager = Glide.with(fragment);
    }

    public GlideRecyclerScrollHelper(@NonNull Context context) {
        requestManager = Glide.with(context);
    }

    private void attachScrollListener() {
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    private void detachScrollListener() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    public void bindRecyclerView(@NonNull RecyclerView recyclerView) {
        // Removing the listener from the previous view first keeps it attached to one view at a
        // time, and rebinding the same view does not register it twice.
        detachScrollListener();
        this.recyclerView = recyclerView;
        attachScrollListener();
    }
}
