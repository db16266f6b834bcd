/*
 * On a tap in the top strip, scrolls the tapped item into view, stores its type as matchType,
 * highlights it, and reloads products with showWebIfAvailable true, so the reply may open the web
 * page.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import android.view.View;
import android.view.ViewGroup;

import com.lansator.sportsapp.adapter.Base.ItemClickListener2;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.Expert.ExpertListTopModel;

class TopMatchClickListener implements ItemClickListener2<ExpertListTopModel.DataBean.MatchListBean> {
  final BaseBstListFM fragment;

  TopMatchClickListener(BaseBstListFM fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(ViewGroup parent, View v, ExpertListTopModel.DataBean.MatchListBean o, int p) {
    // The offset is measured from the strip's start edge; with screenWidth 1080 the item is placed
    // 432 pixels in, about two fifths across.
    fragment.topLayoutManager.scrollToPositionWithOffset(p, MyApplication.screenWidth * 2 / 5);
    fragment.matchType = o.getType();
    fragment.topAdapter.setSelectedPosition(p);
    fragment.loadProducts(true, false);
  }

  @Override
  public boolean onItemLongClick(ViewGroup parent, View v, ExpertListTopModel.DataBean.MatchListBean o, int p) {
    return false;
  }
}
