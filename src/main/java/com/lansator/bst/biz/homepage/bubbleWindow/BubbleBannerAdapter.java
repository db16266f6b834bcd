package com.lansator.bst.biz.homepage.bubbleWindow;

import android.support.annotation.Nullable;

import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapter.MultiTypeAdapter;

/**
 * The notification pager of a bubble window: a plain MultiTypeAdapter over the notification
 * items, kept with the view that shows it so that the view can be found from the adapter.
 */
class BubbleBannerAdapter extends MultiTypeAdapter {
    final BubbleNotificationView view;

    BubbleBannerAdapter(BubbleNotificationView view, boolean loadMore, @Nullable LoadMoreDelegate.LoadMoreCallback callback) {
        super(loadMore, callback);
        this.view = view;
    }
}
