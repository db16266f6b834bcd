/*
 * Watches a RecyclerView's scrolling and calls an OnLoadMoreListener when a scroll comes to rest
 * where the list cannot scroll further toward its end. attach registers one private scroll
 * listener per attacher instance. onScrolled only flags that movement happened, and
 * onScrollStateChanged acts on the next idle state. A load therefore fires at most once for each
 * scroll that stops at the edge.
 */
package com.lansator.adapter.scroll;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 加载更多包装类
 */
public class LoadMoreScrollAttacher {

    public static LoadMoreScrollAttacher create() {
        return new LoadMoreScrollAttacher();
    }

    private LoadMoreScrollListener scrollListener;

    /**
     * 激活loadMore
     */
    public void attach(RecyclerView recyclerView, OnLoadMoreListener listener) {
        if (recyclerView == null) {
            return;
        }

        // A second attach on the same instance removes the listener first, so it is not added
        // twice to the same RecyclerView; only the callback is swapped.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        } else {
            scrollListener = new LoadMoreScrollListener();
        }

        scrollListener.setListener(listener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(RecyclerView recyclerView);
    }

    private static class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

        private boolean scrolled;
        private OnLoadMoreListener listener;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            /* 这里只判断是否在滚动要加载更多，不计算是向上滚还是向下滚。 */
            if (dx != 0 || dy != 0) {
                scrolled = true;
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            int lastChildView = manager.getChildCount();
            // The flag is cleared only when idle with children laid out, so a scroll ending on an
            // empty list keeps it set for the next idle state.
            if (scrolled && lastChildView > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrolled = false;

                boolean canVScroll = manager.canScrollVertically();
                boolean canHScroll = manager.canScrollHorizontally();
                //这里,横向或者竖向滑, 总有一种滑动方式是可以的
                if (manager instanceof LinearLayoutManager &&
                        ((LinearLayoutManager) manager).getReverseLayout()) {
                    // A reversed LinearLayoutManager puts the end of the data at the top or left,
                    // so this branch tests direction -1. The other branch tests +1. For example, a
                    // vertical list at rest that cannot scroll further down triggers a load.
                    if ((canVScroll && !ViewCompat.canScrollVertically(recyclerView, -1)) ||
                            (canHScroll && !ViewCompat.canScrollHorizontally(recyclerView, -1))) {
                        if (listener != null)
                            listener.onLoadMore(recyclerView);
                    }
                } else if ((canVScroll && !ViewCompat.canScrollVertically(recyclerView, 1)) ||
                        (canHScroll && !ViewCompat.canScrollHorizontally(recyclerView, 1))) {
                    if (listener != null)
                        listener.onLoadMore(recyclerView);
                }
            }
        }

        private void setListener(OnLoadMoreListener listener) {
            this.listener = listener;
        }
    }
}
