package com.lansator.api.callback;

import com.lansator.net.api.view.SimpleResultView;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ABaseModel;

class SimpleResultCallback implements ApiCallback<ABaseModel> {
    final MatchDataRepository owner;
    final SimpleResultView callback;

    SimpleResultCallback(MatchDataRepository owner, SimpleResultView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, ABaseModel model, String s) {
        boolean ok = model.getCode() == 0;

        callback.onResult(ok ? 200 : 400, model);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onResult(404, null);
    }
}
