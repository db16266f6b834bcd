/*
 * Supplies RefreshLayout's scroll-up check for NewFreeAreaFragment. It ignores the layout and
 * parent arguments and relies only on the fragment.
 */
package com.lansator.bst.biz.product.freeball;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class NewFreeAreaRefreshListener implements RefreshLayout.ChildScrollUpCallback {
  final NewFreeAreaFragment fragment;

  NewFreeAreaRefreshListener(NewFreeAreaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean canChildScrollUp(RefreshLayout layout, View parent) {
    return fragment.canChildScrollUp();
  }
}
