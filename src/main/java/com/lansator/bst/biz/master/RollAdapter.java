package com.lansator.bst.biz.master;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class RollAdapter extends MultiTypeAdapter {
    final MasterIndexFragment fragment;

    RollAdapter(MasterIndexFragment fragment, boolean isLoadMoreEnable, LoadMoreDelegate.LoadMoreCallback callback) {
        super(isLoadMoreEnable, callback);
        this.fragment = fragment;
    }

    // Endless looping list: report an effectively unlimited count once there is data
    @Override
    public int getItemCount() {
        // An empty list stays at zero so nothing is drawn. Otherwise the count is 2147483647
        // whatever the real size, even for three items.
        return super.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }
}
