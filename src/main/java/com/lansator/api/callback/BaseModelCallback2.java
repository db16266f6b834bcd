package com.lansator.api.callback;

import com.lansator.data.api.listener.ChangeHandicapCompareCallback;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;

class BaseModelCallback2 implements ApiCallback<ABaseModel> {
    final MatchDataRepository owner;
    final ChangeHandicapCompareCallback callback;

    BaseModelCallback2(MatchDataRepository owner, ChangeHandicapCompareCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, ABaseModel data, String message) {
        boolean res = data.getCode() == 0;
        // Code 0 gives 200, any other code 400. The model is passed either way, so its code can be
        // read.
        callback.onCompareAction(res ? 200 : 400, data);
    }

    @Override
    public void onFailure(long requestId, String error, String message) {
        // Request failure reports 404 with no model.
        callback.onCompareAction(404, null);
    }
}
