/*
 * Turns a SpringView pull-down into loadProducts(false, false), which reloads without switching to
 * the web page; load-more does nothing, as the fragment disables it.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import com.lansator.sportsapp.pull.SpringView;

class FragmentRefreshListener implements SpringView.OnRefreshListener {
  final BaseBstListFM fragment;

  FragmentRefreshListener(BaseBstListFM fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.loadProducts(false, false);
  }

  @Override
  public void onLoadMore() {

  }
}
