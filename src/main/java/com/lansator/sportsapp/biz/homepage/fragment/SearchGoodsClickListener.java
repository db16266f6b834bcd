/*
 * Handles taps on the goods page's search entry. It logs a statistics event with a fixed id and
 * label, then opens the search input activity.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.biz.goodspage.GoodsSearchInputViewActivity;

class SearchGoodsClickListener implements View.OnClickListener {
  final GoodsPageFragment fragment;

  SearchGoodsClickListener(GoodsPageFragment goodsPageFragment) {
    this.fragment = goodsPageFragment;
  }

  @Override
  public void onClick(View view) {
    // The event is logged before navigation, using the fragment's activity as context, so the tap
    // is recorded even if starting the activity fails.
    StatisticsManager.logEvent(fragment.getActivity(), "10701", "首页-商城-搜索商品-");

    Intent intent = new Intent(fragment.getActivity(), GoodsSearchInputViewActivity.class);

    // The activity is started through the fragment rather than through its host activity.
    fragment.startActivity(intent);
  }
}
