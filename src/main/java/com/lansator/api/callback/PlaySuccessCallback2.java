/*
 * Reports a play submission: 200 when the server code is 0 and 400 otherwise. On success it also
 * posts a sendPlaySuccess event on the default EventBus. A failed request reports 404 with null.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.api.ask.callback;

import org.greenrobot.eventbus.EventBus;

class PlaySuccessCallback2 implements ApiCallback<ABaseModel> {

    final SportsApi _this;

    final callback.PlayView callback;

    PlaySuccessCallback2(SportsApi _this, callback.PlayView callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, ABaseModel model, String json) {
        boolean success = model.getCode() == 0;
        callback.onSubmitResult(success ? 200 : 400, model);
        // The event is posted only after the view has been given the result, and only for code 0.
        if (success) {
            EventBus.getDefault().post(new sendPlaySuccess());
        }
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onSubmitResult(404, null);
    }
}
