/*
 * Handles the server reply to toggling a list item's receive flag. An error shows the server alert
 * and leaves the item untouched. Success toasts the action, flips the flag and redraws only that
 * row.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.sportsapp.model.recommend.SingleListInfo;
import com.lansator.sportsapp.util.ToastUtil;

class ReceiveToggleCallback implements ResultCallback<StatusDefaultParser.StatusResult> {
  final RecommendSingleFragment fragment;

  final SingleListInfo.ListEntity item;

  final int position;

  ReceiveToggleCallback(RecommendSingleFragment fragment, SingleListInfo.ListEntity item, int position)
  {
    this.fragment = fragment;
    this.item = item;
    this.position = position;
  }

  @Override
  public void onResult(ApiRequestResponse2<StatusDefaultParser.StatusResult> response)
  {
    if (response.hasError())
    {
      ToastUtil.getInstance(this.fragment.getActivity()).show(response.getAlert());
      return;
    }
    // The action word comes from the flag before it flips, so the toast names the change just
    // made: a flag that was true reports a cancel.
    String action = this.item.isReceive() ? "取消" : "设置";
    ToastUtil.getInstance(this.fragment.getActivity()).show(action + "成功");
    this.item.setReceive(true ^ this.item.isReceive());
    this.fragment.adapter.notifyItemChanged(this.position);
  }
}
