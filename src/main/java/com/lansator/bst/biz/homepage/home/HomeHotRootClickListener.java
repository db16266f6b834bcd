/*
 * Retry handler for the fragment's error state: a click first shows the loading state over rootFl,
 * then calls loadData to fetch again.
 */
package com.lansator.bst.biz.homepage.home;

import android.view.View;

import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.util.PageStateManager;

class HomeHotRootClickListener extends RetryListener {
  final HomeHotFragment fragment;

  HomeHotRootClickListener(HomeHotFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    PageStateManager.getInstance().showLoading(fragment.rootFl, null);
    fragment.loadData();
  }
}
