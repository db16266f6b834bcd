// Part of the stand-in for AndBase's pull views (not served by any registry): the pull-to-refresh and
// load-more state shared by AbPullListView, AbPullExpandableListView and AbPullView.
package com.ab.view.pullview;

import android.os.Handler;
import android.os.Looper;

import com.ab.view.listener.AbOnListViewListener;
import com.ab.view.listener.AbOnRefreshListener;

final class PullHelper {
    /** A pull moves the header by this fraction of the finger's way. */
    private static final float PULL_RATIO = 1 / 1.8f;

    final AbListViewHeader header;
    /** Null in AbPullView, which has no load-more footer. */
    final AbListViewFooter footer;
    boolean refreshEnabled = true;
    boolean loadEnabled = true;
    boolean refreshing;
    boolean loading;
    AbOnListViewListener listListener;
    AbOnRefreshListener refreshListener;
    private float lastY = -1;

    PullHelper(AbListViewHeader header, AbListViewFooter footer) {
        this.header = header;
        this.footer = footer;
    }

    void down(float y) {
        lastY = y;
    }

    /** A finger move; true when it pulled the header (the content is at its top). */
    boolean move(float y, boolean atTop) {
        float dy = lastY < 0 ? 0 : y - lastY;
        lastY = y;
        if (!refreshEnabled || !atTop || (header.getVisibleHeight() <= 0 && dy <= 0)) {
            return false;
        }
        int height = header.getVisibleHeight() + Math.round(dy * PULL_RATIO);
        header.setVisibleHeight(height);
        if (!refreshing) {
            header.setState(height > header.contentHeight ? AbListViewHeader.STATE_READY : AbListViewHeader.STATE_NORMAL);
        }
        return true;
    }

    /** The finger is lifted: a pull past the header's height refreshes, a shorter one springs back. */
    void up() {
        lastY = -1;
        int height = header.getVisibleHeight();
        if (refreshing) {
            header.setVisibleHeight(height > 0 ? header.contentHeight : 0);
        } else if (refreshEnabled && height > header.contentHeight) {
            refresh();
        } else {
            header.setVisibleHeight(0);
        }
    }

    /**
     * Shows the header as refreshing; the listener is called from the main looper, so callers may
     * start the first refresh before they set the listener and the adapter.
     */
    void refresh() {
        refreshing = true;
        header.setState(AbListViewHeader.STATE_REFRESHING);
        header.setVisibleHeight(header.contentHeight);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listListener != null) {
                    listListener.onRefresh();
                }
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
    }

    void stopRefresh() {
        refreshing = false;
        header.setState(AbListViewHeader.STATE_NORMAL);
        header.setVisibleHeight(0);
    }

    void setLoadEnabled(boolean enabled) {
        loadEnabled = enabled;
        footer.setShown(enabled);
    }

    /** Asks for the next page unless loading is off, a page is on its way or a refresh runs. */
    void loadMore() {
        if (!loadEnabled || loading || refreshing) {
            return;
        }
        loading = true;
        footer.setLoading(true);
        if (listListener != null) {
            listListener.onLoadMore();
        }
    }

    void stopLoadMore() {
        loading = false;
        footer.setLoading(false);
    }

    /** The list came to rest: when its last row (the footer) shows and it holds items, load more. */
    void scrolledTo(int lastVisiblePosition, int count, int extraRows) {
        if (count > extraRows && lastVisiblePosition >= count - 1) {
            loadMore();
        }
    }
}
