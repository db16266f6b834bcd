/*
 * Takes the basketball ranking response and writes straight into ProductBasketballFragment's
 * package-visible fields. It stops the refresh spinner on success and on error alike, then shows
 * either the error state or the content. On success with a non-empty list, it fills the type list
 * and binds the first type into the header.
 */
package com.lansator.bst.biz.product.basket;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.basket.ProductBasketRankInfo;

class RankInfoCallback implements ResultCallback<ProductBasketRankInfo> {
  final ProductBasketballFragment fragment;

  RankInfoCallback(ProductBasketballFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(ApiRequestResponse2<ProductBasketRankInfo> response) {
    // An answer that comes after the view was destroyed finds its views unbound.
    if (!fragment.isViewReady()) return;
    fragment.mRefreshLayout.setRefreshing(false);
    if (response.hasError()) {
      fragment.stateView.showError();
    } else {
      fragment.stateView.showContent();

      ProductBasketRankInfo data = response.getData();
      if (!data.getList().isEmpty()) {
        //展示类型列表
        fragment.typeAdapter.setItems(data.getList());
        //默认显示第一个
        fragment.rankHolder.bindInfo(data.getList().get(0));
      }
    }
  }
}
