/*
 * Applies the expert list reply to ExpertRankAllFragment. It stops the refresh indicator on every
 * reply, then shows the error state on failure, the empty state with a short message for an empty
 * list, or the content state with the list handed to the adapter.
 */
package com.lansator.bst.biz.product.rank.list;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.expert.rank.ExpertRankExpertItem;

import java.util.List;

class ExpertListCallback implements ResultCallback<List<ExpertRankExpertItem>> {
  final ExpertRankAllFragment fragment;

  ExpertListCallback(ExpertRankAllFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(ApiRequestResponse2<List<ExpertRankExpertItem>> response) {
    this.fragment.refreshLayout.setRefreshing(false);

    if (response.hasError()) {
      this.fragment.stateLayout.showError();

    } else {
      List<ExpertRankExpertItem> list = response.getData();
      if (list.isEmpty()) {
        this.fragment.stateLayout.showEmpty("暂无更多数据");
      } else {
        this.fragment.stateLayout.showContent();
        this.fragment.adapter.setItems(list);
      }
    }
  }
}
