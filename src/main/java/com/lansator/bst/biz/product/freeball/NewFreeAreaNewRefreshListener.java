/*
 * Supplies RefreshLayout's scroll-up check for FreeAreaNewFragment. It ignores both layout
 * arguments and returns whatever the fragment's canChildScrollUp reports.
 */
package com.lansator.bst.biz.product.freeball;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class NewFreeAreaNewRefreshListener implements RefreshLayout.ChildScrollUpCallback {
  final FreeAreaNewFragment fragment;

  NewFreeAreaNewRefreshListener(FreeAreaNewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean canChildScrollUp(RefreshLayout layout, View parent) {
    return fragment.canChildScrollUp();
  }
}
