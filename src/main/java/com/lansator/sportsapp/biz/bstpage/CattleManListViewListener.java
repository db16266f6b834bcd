/*
 * Drives paging of the CattleManProductInfoActivity list. Load-more moves pageIndex forward by one
 * and fetches that page for the current type. Refresh returns to page 1 and reloads the product
 * info as well as the recommendations.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.view.listener.AbOnListViewListener;

/**
 * <p/>
 * 包牛精选详情列表事件监听
 */

class CattleManListViewListener implements AbOnListViewListener {


    final CattleManProductInfoActivity activity;

    CattleManListViewListener(CattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.loadRecommendations(activity.type, true);
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.loadProductInfo();
        activity.loadRecommendations(activity.type, true);
    }
}
