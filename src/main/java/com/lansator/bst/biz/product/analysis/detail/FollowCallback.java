/*
 * Handles the product status response after hiding loading: an error shows its alert, code 0 shows
 * the fixed success text, and any other code shows the model's error message.
 */
package com.lansator.bst.biz.product.analysis.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;

class FollowCallback implements ResultCallback<ABaseModel> {
    final DetailPresenterImpl presenter;

    FollowCallback(DetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> result) {
        presenter.view.hideLoading();
        if (result.hasError()) {
            presenter.view.showResult(false, result.getAlert());
        } else {
            ABaseModel model = result.getData();
            // A response without an error is not a success by itself; the code must be exactly 0.
            if (model.getCode() == 0) {
                presenter.view.showResult(true, "关注成功");
            } else {
                presenter.view.showResult(false, model.getErrMsg());
            }
        }
    }
}
