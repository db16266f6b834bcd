/*
 * Multi-type adapter that keeps a reference to its owning banner view holder. It reports zero
 * items when empty and Integer.MAX_VALUE otherwise, so a non-empty banner list offers an
 * effectively endless run of positions.
 */
package com.lansator.bst.biz.dk.activityList.itemDelegate;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class BannerLooperAdapter extends MultiTypeAdapter {
    final DkActBannerItemDelegate.DkActBannerVH holder;

    BannerLooperAdapter(DkActBannerItemDelegate.DkActBannerVH holder, boolean loadMoreEnable, LoadMoreDelegate.LoadMoreCallback loadMoreCallback) {
        super(loadMoreEnable, loadMoreCallback);
        this.holder = holder;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }
}
