package com.lansator.bst.biz.product.newVip.newbie;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class AiAdapter extends MultiTypeAdapter {

    final ProductNewbieFragment fragment;

    AiAdapter(ProductNewbieFragment fragment, boolean isLoadMore, LoadMoreDelegate.LoadMoreCallback moreCallback) {
        super(isLoadMore, moreCallback);
        this.fragment = fragment;
    }

    // More than one page reports an endless count so the looping pager can scroll forever
    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        if (count == 0) {
            count = 0;
        } else if (count > 1) {
            count = Integer.MAX_VALUE;
        }
        return count;
    }
}
