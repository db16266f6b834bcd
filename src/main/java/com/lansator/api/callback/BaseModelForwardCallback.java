/*
 * Forwards the whole response unchanged, without checking it for errors, to the view along with
 * the tag and param given at construction. Deciding success or failure is left entirely to the
 * view.
 */
package com.lansator.api.callback;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.data.api.ApiCallbacks;

class BaseModelForwardCallback implements ResultCallback<BaseModel> {

    final ApiCallbacks.BaseModelView callback;
    /**
     * Tag and param are not read here; they are only echoed back to the view with the response.
     */
    final String tag;
    final String param;
    final AccountApi _this;

    BaseModelForwardCallback(AccountApi _this,
                             ApiCallbacks.BaseModelView callback,
                             String tag,
                             String param) {
        this._this = _this;
        this.callback = callback;
        this.tag = tag;
        this.param = param;

    }

    @Override
    public void onResult(ApiRequestResponse2<BaseModel> response) {
        callback.onTraditionalSwitched(tag, param, response);
    }
}
