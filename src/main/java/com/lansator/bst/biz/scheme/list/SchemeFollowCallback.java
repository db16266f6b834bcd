/*
 * Handles the response to a request issued from SchemeFollowDialog for one scheme id. A failed
 * request toasts the response alert; otherwise the model code decides: 0 calls showBuySuccess(1,
 * schemeId), and any other code toasts the model's error message.
 */
package com.lansator.bst.biz.scheme.list;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;

class SchemeFollowCallback implements ResultCallback<ABaseModel> {
  final SchemeFollowDialog dialog;

  final String schemeId;

  SchemeFollowCallback(SchemeFollowDialog dialog, String schemeId) {
    this.dialog = dialog;
    this.schemeId = schemeId;
  }

  @Override
  public void onResult(ApiRequestResponse2<ABaseModel> result) {
    if (result.hasError()) {
      ToastUtil.getInstance(dialog.getContext()).show(result.getAlert());
    } else {
      final ABaseModel model = result.getData();
      if (model.getCode() != 0) {
        ToastUtil.getInstance(dialog.getContext()).show(model.getErrMsg());
        // Code 2 is the only nonzero code that goes past the toast, also passing status 2 to
        // showBuySuccess; codes such as 1 or 3 only toast.
        if (model.getCode() == 2) {
          dialog.showBuySuccess(2,schemeId);
        }
      } else {
        dialog.showBuySuccess(1,schemeId);
      }
    }
  }
}
