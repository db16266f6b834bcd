package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class BallKingRefreshHandler implements PtrHandler {
  final BallKingFragment fragment;

  BallKingRefreshHandler(BallKingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(
      PtrFrameLayout frame, View content, View header) {
    // appBarOffset is the app bar offset, which is 0 only when fully expanded. So a pull starts a
    // refresh only then, and only while the child is at its top.
    return fragment.appBarOffset >= 0 && fragment.isChildAtTop();
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    fragment.loadAdvertisement();
    fragment.loadNewGuessStatus();
      fragment.loadHeaderNews();
    // Only the page now shown reloads, and only when it is an ExpertBaseFragment.
    if (fragment.pagerAdapter.getFragments().get(fragment.mContentPager.getCurrentItem()) instanceof ExpertBaseFragment) {
      ((ExpertBaseFragment) fragment.pagerAdapter.getFragments().get(fragment.mContentPager.getCurrentItem())).loadData();
    }
  }
}
