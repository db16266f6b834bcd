/*
 * Pull-to-refresh reloads the top data, whose result stops the spinner and then reloads the
 * product list.
 */
package com.lansator.bst.biz.product.lottery;

import com.lansator.sportsapp.widget.RefreshLayout;

class RefreshListener implements RefreshLayout.OnRefreshListener{
  final LotteryProductFragment fragment;

  RefreshListener(LotteryProductFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.loadExpertListTop();
  }
}
