/*
 * Connects a pull-to-refresh frame to GoodsPageFragment. A pull may start a refresh only while the
 * fragment reports its list at the top, and a started refresh reloads the goods.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class PullRefreshHandler extends PtrDefaultHandler {
  final GoodsPageFragment fragment;

  PullRefreshHandler(GoodsPageFragment goodsPageFragment) {
    this.fragment = goodsPageFragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // Asks the fragment whether its list is scrolled to the top, and a pull starts a refresh only
    // when it is.
    return fragment.isListAtTop();
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    fragment.loadGoods();
  }
}
