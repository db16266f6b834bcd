/*
 * Handles the follow-bet response: it hides loading first, then works out a success flag and a
 * message and hands both to showBetResult.
 */
package com.lansator.bst.biz.product.analysis.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class BetCallback implements ResultCallback<ABaseModel> {
    final DetailPresenterImpl presenter;

    BetCallback(DetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> result) {
        presenter.view.hideLoading();
        String msg;
        boolean isSuccess = false;
        // A failed request shows its alert text; otherwise the server message is shown, and
        // success needs code exactly 0, which also posts sendPlaySuccess on the default EventBus.
        if (result.hasError()) {
            msg = result.getAlert();
        } else {
            ABaseModel model = result.getData();
            msg = model.getMsg();
            if (model.getCode() == 0) {
                isSuccess = true;
                EventBus.getDefault().post(new sendPlaySuccess());
            }
        }
        presenter.view.showBetResult(isSuccess, msg);
    }
}
