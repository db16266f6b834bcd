/*
 * Saves a finished drag for logged-in users: the expert now at the drop cell is sent with a
 * one-based index, so dropping on cell 0 sends index 1. A user id of "0" gets a toast instead, and
 * nothing is saved.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.moreExpert;

import android.text.TextUtils;
import android.widget.Toast;

import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.ExpertsListModel;
import com.lansator.course.biz.product.index.expert.moreExpert.DragGridView;

class ExpertDragCompleteListener
  implements DragGridView.OnDragCompleteListener
{
  final BstProductMoreActivity activity;

  ExpertDragCompleteListener(BstProductMoreActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onDragComplete(int startPosition, int endPosition)
  {
    ExpertsListModel.DataEntity expert = this.activity.adapter.getItem(endPosition);
    if (TextUtils.equals(MyApplication.getCurrentUser().getUserId(), "0"))
    {
      ToastUtil.makeText(this.activity, "用户未登录,不存储移动位置!", Toast.LENGTH_SHORT).show();
      return;
    }
    this.activity.moveExpert(expert, endPosition + 1);
  }
}
