/*
 * Handles the group list response for WinboRaidersActivity. The body is parsed into the activity's
 * model. Status 1 with data sets the notice text and refills the list behind productAdapter, while
 * any other outcome shows a toast.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.util.Log;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.WinboRaidersModle;

import java.util.List;

/**
 * Fills the group list from the response. Success and failure both stop pull-to-refresh and close
 * the progress dialog.
 */
class WinboRaidersResponseListener extends AbStringHttpResponseListener {

  final WinboRaidersActivity activity;

  WinboRaidersResponseListener(WinboRaidersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);
    this.activity.listView.stopRefresh();
    this.activity.dismissProgressDialog();
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    Log.i("aaa", "content:" + content);
    // The parsed model replaces the previous one even when parsing fails and gives null.
    this.activity.model = JsonHelper.fromJsonLenient(content,
        WinboRaidersModle.class);
    if (this.activity.model != null) {
      if (this.activity.model.getStatus() == 1 && this.activity.model.getData() != null) {
        this.activity.noticeTv.setText(this.activity.model.getData().getDesc());
        List<WinboRaidersModle.DataEntity.GroupListEntity> list = this.activity.model.getData().getGroupList();
        // An empty or missing group list keeps the rows already shown rather than clearing them,
        // though the notice text above is still updated.
        if (list != null && list.size() > 0) {
          // Clearing and refilling the same list object keeps the adapter bound to it.
          // notifyDataSetChanged then redraws the rows.
          this.activity.groupList.clear();
          this.activity.groupList.addAll(list);
          this.activity.productAdapter.notifyDataSetChanged();
        }
      } else {
        // A status other than 1, or missing data, shows the msg from the reply.
        ToastUtil.showToast(this.activity, this.activity.model.getMsg(), Toast.LENGTH_SHORT);
      }
    } else {
      // A body that cannot be parsed shows a fixed string resource instead.
      ToastUtil.showToast(this.activity, R.string.referral_fail_tip1, Toast.LENGTH_SHORT);
    }
    this.activity.listView.stopRefresh();
    this.activity.dismissProgressDialog();
  }
}
