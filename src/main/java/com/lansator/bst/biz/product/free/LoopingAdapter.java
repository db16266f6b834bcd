/*
 * Reports Integer.MAX_VALUE items whenever the underlying adapter holds any, so a RecyclerView
 * scrolls as if the list never ends; for example, 3 real items appear as 2147483647 positions,
 * while an empty adapter still reports zero.
 */
package com.lansator.bst.biz.product.free;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class LoopingAdapter extends MultiTypeAdapter {

    final ProductFreeTitleItemDelegate.TitleHolder holder;

    LoopingAdapter(ProductFreeTitleItemDelegate.TitleHolder holder, boolean useLoadMore, LoadMoreDelegate.LoadMoreCallback callback) {
        super(useLoadMore, callback);
        this.holder = holder;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }
}
