package com.lansator.sportsapp.biz.image;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import c.c.a.n;
import c.c.a.w;

import java.lang.ref.WeakReference;

/**
 * RecyclerView在滑动过程中，禁止Glide加载图片，加快列表滑动流畅度
 *
 */
public class GlideRecyclerScrollHelper {

    private w requestManager;
    private RecyclerView recyclerView;
    /**
     * Only one listener instance is used, so removing it on a rebind finds the same object that
     * was added.
     */
    private ScrollStateListener scrollListener = new ScrollStateListener(this);

    private static class ScrollStateListener extends RecyclerView.OnScrollListener {
        /**
         * A weak reference, so the RecyclerView's listener list does not keep this helper alive.
         */
        private WeakReference<GlideRecyclerScrollHelper> helperRef;

        ScrollStateListener(GlideRecyclerScrollHelper helper) {
            helperRef = new WeakReference<>(helper);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (helperRef != null && helperRef.get() != null) {
                    w requestManager = helperRef.get().requestManager;
                    // At idle, m() is called only while h() is true. During scrolling, k() is
                    // called only while h() is false, so each runs once per state change.
                    if (requestManager.h()) {
                        requestManager.m();
                    }
                }
            } else {
                if (helperRef != null && helperRef.get() != null) {
                    w requestManager = helperRef.get().requestManager;
                    if (!requestManager.h()) {
                        requestManager.k();
                    }
                }
            }
        }
    }

    public GlideRecyclerScrollHelper(@NonNull Activity activity) {
        requestManager = n.a(activity);
    }

    public GlideRecyclerScrollHelper(@NonNull FragmentActivity activity) {
        requestManager = n.a(activity);
    }

    public GlideRecyclerScrollHelper(@NonNull Fragment fragment) {
        requestManager = n.a(fragment);
    }

    public GlideRecyclerScrollHelper(@NonNull Context context) {
        requestManager = n.c(context);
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

    /**
     * Detaches from the previous view first, so only one RecyclerView carries the listener and
     * rebinding the same view does not add it twice.
     */
    public void bindRecyclerView(@NonNull RecyclerView recyclerView) {
        detachScrollListener();
        this.recyclerView = recyclerView;
        attachScrollListener();
    }
}
