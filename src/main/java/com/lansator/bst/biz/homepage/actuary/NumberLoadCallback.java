/*
 * Maps the count response onto showNumber: a transport error reports the alert, a model with
 * status 1 reports success with an empty message, and any other status reports the model's error
 * message.
 */
package com.lansator.bst.biz.homepage.actuary;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.ActuaryNumberModel;

class NumberLoadCallback implements ResultCallback<ActuaryNumberModel> {
  final ActuarialPresenterImpl presenter;

  NumberLoadCallback(ActuarialPresenterImpl actuarialPresenter) {
    this.presenter = actuarialPresenter;
  }

  @Override
  public void onResult(ApiRequestResponse2<ActuaryNumberModel> response2) {
    if (response2.hasError())
      this.presenter.view.showNumber(false, response2.getAlert(), 0);
    else {
      ActuaryNumberModel actuaryNumberModel = response2.getData();
      if (actuaryNumberModel.getStatus() == 1) {
        this.presenter.view.showNumber(true, "", 0);
      }
      else
        this.presenter.view.showNumber(false, actuaryNumberModel.getErrMsg(), 0);
    }
  }
}
