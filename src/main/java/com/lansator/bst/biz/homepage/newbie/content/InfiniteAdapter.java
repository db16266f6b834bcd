/*
 * Adapter whose item count becomes Integer.MAX_VALUE once the underlying adapter holds at least
 * one item, so the list it backs can keep scrolling.
 */
package com.lansator.bst.biz.homepage.newbie.content;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class InfiniteAdapter extends MultiTypeAdapter {
    final NewbieParkContentFragment fragment;

    InfiniteAdapter(NewbieParkContentFragment fragment, boolean needLoadMore, LoadMoreDelegate.LoadMoreCallback loadMoreCallback) {
        super(needLoadMore, loadMoreCallback);
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // For example, 3 real items report 2147483647, while 0 items stay 0, so an empty list
        // shows nothing.
        return super.getItemCount() > 0 ? Integer.MAX_VALUE : super.getItemCount();
    }
}
