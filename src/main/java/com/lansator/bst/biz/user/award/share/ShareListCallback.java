/*
 * Applies the product-list response to QuickShareFragment. It shows the error view when the
 * request failed, an empty-data message when the list is empty, and otherwise fills the adapter
 * and shows content.
 */
package com.lansator.bst.biz.user.award.share;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.ProductListInfo;
import com.lansator.course.model.product.ProductListItem;

import java.util.List;

class ShareListCallback implements ResultCallback<ProductListInfo> {
  final QuickShareFragment fragment;
  ShareListCallback(QuickShareFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(ApiRequestResponse2<ProductListInfo> response) {
    // The spinner is stopped before any branch, so it stops whatever the outcome.
    fragment.refreshLayout.setRefreshing(false);
    if (response.hasError()) {
      fragment.stateLayout.showError();
    } else {
      List<ProductListItem> productListItems = response.getData().getList();
      if (productListItems.isEmpty()) {
        fragment.stateLayout.showErrorText("暂无分享数据");
      } else {
        fragment.adapter.setItems(productListItems);
        fragment.stateLayout.showContent();
      }

    }
  }
}
