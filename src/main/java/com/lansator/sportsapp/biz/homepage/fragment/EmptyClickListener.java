/*
 * Holds a GoodsPageFragment reference and supplies a click listener whose onClick does nothing, so
 * a view given it takes clicks without any effect.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
  final GoodsPageFragment fragment;

  EmptyClickListener(GoodsPageFragment goodsPageFragment) {
    this.fragment = goodsPageFragment;
  }

  // Clicks are intentionally ignored.
  @Override
  public void onClick(View view) {
  }
}
