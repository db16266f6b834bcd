/*
 * Load-more callback for MasterPromotionFragment's list: it raises pageIndex by one before calling
 * loadData, so page 1 is followed by 2. The response listener appends rather than replaces once
 * pageIndex is not 1.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

class MasterPromotionLoadMoreListener implements LoadMoreRecyclerView.LoadMoreListener {
    final MasterPromotionFragment fragment;

    MasterPromotionLoadMoreListener(MasterPromotionFragment masterPromotionFragment) {
        this.fragment = masterPromotionFragment;
    }

    @Override
    public void onLoadMore() {
        MasterPromotionFragment masterPromotionFragment = this.fragment;
        masterPromotionFragment.pageIndex = masterPromotionFragment.pageIndex + 1;
        this.fragment.loadData();
    }
}
