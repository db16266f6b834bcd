package com.lansator.api.callback;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.mvp.model.OddsApi;
import com.lansator.sportsapp.model.BaseModel;

/**
 * Forwards the raw response, errors included, along with the tag and param fixed at construction.
 * No status code is derived here.
 */
class BaseModelForwardCallback implements ResultCallback<BaseModel> {

    final OddsApi.BaseModelView callback;
    final String tag;
    final String param;
    final AccountApi _this;

    BaseModelForwardCallback(AccountApi _this,
                             OddsApi.BaseModelView callback,
                             String tag,
                             String param) {
        this._this = _this;
        this.callback = callback;
        this.tag = tag;
        this.param = param;

    }

    @Override
    public void onResult(ApiRequestResponse2<BaseModel> response) {
        callback.onResponse(tag, param, response);
    }
}
