/*
 * Handles the pay data reply for SelectSinglePayDialog. It always hides the dialog's loading state
 * first, then shows an alert on error, the model message when no data comes back, or passes the
 * stored pay way and the data to handlePayData.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.util.ToastUtil;

class PayDataCallback implements ResultCallback<BaseModel> {
  final String payWay;
  final SelectSinglePayDialog dialog;

  PayDataCallback(SelectSinglePayDialog dialog,String payWay) {
    this.dialog = dialog;
    this.payWay = payWay;
  }

  @Override
  public void onResult(ApiRequestResponse2<BaseModel> response) {
    dialog.dismissLoading();
    if (response.hasError()) {
      ToastUtil.getInstance(dialog.getContext()).show(response.getAlert());
    } else {
      BaseModel model = response.getData();
      String data = model.getData();
      // TextUtils.isEmpty treats both null and "" as missing data.
      if (TextUtils.isEmpty(data)) {
        ToastUtil.getInstance(dialog.getContext()).show(model.getMsg());
      } else {
        dialog.handlePayData(payWay, data);
      }
    }
  }
}
