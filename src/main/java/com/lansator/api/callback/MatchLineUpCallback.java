package com.lansator.api.callback;

import com.lansator.api.data.view.MatchLineUpView;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.MatchLineUp;

class MatchLineUpCallback implements ApiCallback<MatchLineUp> {
    final MatchDataRepository api;
    final MatchLineUpView callback;

    MatchLineUpCallback(MatchDataRepository api, MatchLineUpView callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, MatchLineUp data, String msg) {
        boolean isValid = data.getCode() == 0 && data.getData() != null;
        this.callback.onResult(isValid ? 200 : 400, data);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onResult(404, null);
    }
}
