/*
 * Records every app bar offset into the fragment's appBarOffset, which isAppBarScrolled compares
 * with zero when the refresh layout asks about scrolling.
 */
package com.lansator.bst.biz.product.lottery;

import android.support.design.widget.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  final LotteryProductFragment fragment;

  AppBarOffsetListener(LotteryProductFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onOffsetChanged(AppBarLayout layout, int offset) {
    fragment.appBarOffset = offset;
  }
}
