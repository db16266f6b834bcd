/*
 * Connects pull-to-refresh on the finance detail list to BstFinanceDetailActivity.initViews, so
 * each pull re-runs that setup.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.view.listener.AbOnListViewListener;

class BstFinanceDetailRefreshListener implements AbOnListViewListener {
  final BstFinanceDetailActivity activity;

  BstFinanceDetailRefreshListener(BstFinanceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    this.activity.initViews();
  }

  @Override
  public void onLoadMore() {
  }
}
