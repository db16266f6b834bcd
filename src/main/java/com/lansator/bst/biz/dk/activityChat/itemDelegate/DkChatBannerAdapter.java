/*
 * A multi-type adapter for the looping banner pager that reports zero items when empty and
 * otherwise a near-endless count, so the pager can keep scrolling in one direction.
 */
package com.lansator.bst.biz.dk.activityChat.itemDelegate;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class DkChatBannerAdapter extends MultiTypeAdapter {

    final DkChatBannerItemDelegate.DkChatBannerVH viewHolder;

    DkChatBannerAdapter(DkChatBannerItemDelegate.DkChatBannerVH holder, boolean autoLoadMore, LoadMoreDelegate.LoadMoreCallback callback) {
        super(autoLoadMore, callback);
        this.viewHolder = holder;
    }
    // 有数据时返回极大值，实现无限循环
    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        return count == 0 ? 0 : Integer.MAX_VALUE;
    }

}
