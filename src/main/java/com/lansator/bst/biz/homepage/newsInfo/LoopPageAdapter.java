/*
 * Adapter for the looping image strip. It reports Integer.MAX_VALUE items whenever it holds any,
 * so the strip can keep scrolling in one direction. With no items it reports 0.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class LoopPageAdapter extends MultiTypeAdapter {
    final RollItemDelegate.RollViewHolder holder;

    LoopPageAdapter(RollItemDelegate.RollViewHolder holder, boolean hasLoadMore, LoadMoreDelegate.LoadMoreCallback callback) {
        super(hasLoadMore, callback);
        this.holder = holder;
    }

    // 有数据时返回极大值，实现循环滚动
    @Override
    public int getItemCount() {
        return super.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }
}
