/*
 * Copies each vertical offset the app bar reports into the fragment's appBarOffset, which
 * BallKingRefreshHandler reads to allow a pull refresh only at an offset of 0 or more.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.support.design.widget.AppBarLayout;

class BallKingOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  final BallKingFragment fragment;

  BallKingOffsetListener(BallKingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onOffsetChanged(AppBarLayout appbar, int vericalOffset) {
    fragment.appBarOffset = vericalOffset;
  }
}
