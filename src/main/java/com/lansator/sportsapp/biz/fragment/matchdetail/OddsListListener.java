/*
 * Pull listener for OddsAttentionFragment: refresh sets pageIndex to 1 and load more adds one,
 * then each calls loadOdds, whose request does not include the page.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.view.listener.AbOnListViewListener;

class OddsListListener implements AbOnListViewListener {
    private final OddsAttentionFragment owner;

    OddsListListener(OddsAttentionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.pageIndex = 1;
        owner.loadOdds();
    }

    @Override
    public void onLoadMore() {
        owner.pageIndex += 1;
        owner.loadOdds();
    }
}
