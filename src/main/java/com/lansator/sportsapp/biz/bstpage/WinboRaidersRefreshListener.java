/*
 * Connects pull-to-refresh on the raiders list to WinboRaidersActivity.initViews. onLoadMore is
 * empty, so reaching the end loads nothing more.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.view.listener.AbOnListViewListener;

class WinboRaidersRefreshListener implements AbOnListViewListener {
  final WinboRaidersActivity activity;

  WinboRaidersRefreshListener(WinboRaidersActivity activity) {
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
