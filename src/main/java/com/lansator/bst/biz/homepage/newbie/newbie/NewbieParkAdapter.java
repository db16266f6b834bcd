/*
 * Reports Integer.MAX_VALUE items whenever the underlying MultiTypeAdapter holds at least one
 * item, and the underlying count otherwise. The fragment reference is only stored.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class NewbieParkAdapter extends MultiTypeAdapter {

    final NewbieParkFragment fragment;

    NewbieParkAdapter(NewbieParkFragment fragment, boolean isLoadMore, LoadMoreDelegate.LoadMoreCallback callback) {
        super(isLoadMore, callback);
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() > 0 ? Integer.MAX_VALUE : super.getItemCount();
    }
}
