/*
 * Handles the pay way list reply for SelectSinglePayDialog. On error it shows the dialog's error
 * state. Otherwise it shows the content, stores the list in payWays and then refreshes the
 * adapter, so the refresh sees the new list.
 */
package com.lansator.bst.biz.product.analysis.pay;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.PayWayItem;

import java.util.List;

class PayWayListCallback implements ResultCallback<List<PayWayItem>> {
  final SelectSinglePayDialog dialog;

  PayWayListCallback(SelectSinglePayDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onResult(ApiRequestResponse2<List<PayWayItem>> response) {
    if (response.hasError()) {
      dialog.stateViewHelper.showError();
    } else {
      dialog.stateViewHelper.showContent();
      dialog.payWays = response.getData();
      dialog.refreshAdapter();
    }
  }
}
