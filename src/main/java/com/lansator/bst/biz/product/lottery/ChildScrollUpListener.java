/*
 * Answers the refresh layout's can-scroll-up query with the fragment's isAppBarScrolled, so the
 * answer is true whenever the app bar offset is nonzero.
 */
package com.lansator.bst.biz.product.lottery;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

class ChildScrollUpListener implements RefreshLayout.ChildScrollUpCallback{
  final LotteryProductFragment fragment;

  ChildScrollUpListener(LotteryProductFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean canChildScrollUp(RefreshLayout layout, View view) {
    return fragment.isAppBarScrolled();
  }
}
