/*
 * Handles the server reply to a follow or unfollow request for one expert row in
 * ExpertRankAllFragment. It first hides the fragment's loading indicator. On error it toasts the
 * server alert. Otherwise it flips the item's follow flag, redraws that row at the stored position
 * and posts an ExpertAttentionEvent with the new state so other screens can sync.
 */
package com.lansator.bst.biz.product.rank.list;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser.StatusResult;
import com.lansator.course.model.product.expert.rank.ExpertRankExpertItem;
import com.lansator.sportsapp.model.evbus.ExpertAttentionEvent;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class AttentionCallback implements ResultCallback<StatusResult> {
  final ExpertRankAllFragment fragment;

  final ExpertRankExpertItem item;

  final int position;

  AttentionCallback(ExpertRankAllFragment fragment, ExpertRankExpertItem item, int position) {
    this.fragment = fragment;
    this.item = item;
    this.position = position;
  }

  @Override
  public void onResult(ApiRequestResponse2<StatusResult> response) {
    this.fragment.dismissLoading();

    if (response.hasError()) {
      ToastUtil.getInstance(this.fragment.getContext())
          .show(response.getAlert());

    } else {
      // The message is picked before the flag is flipped, so it describes the action just
      // completed: an item that was followed gets the cancel message.
      String msg = this.item.isIsAttention() ? "取消成功" : "关注成功";
      ToastUtil.getInstance(this.fragment.getContext())
          .show(msg);
      // 更新本地数据和UI
      this.item.setAttention(!this.item.isIsAttention());

      this.fragment.adapter.notifyItemChanged(this.position);
      // 通知，更新其他界面的关注状态
      EventBus.getDefault()
          .post(new ExpertAttentionEvent(this.item.getExpertId(), this.item.isIsAttention()));
    }
  }
}
