package com.lansator.api.callback;

import com.lansator.api.data.view.OnDataLoadListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.CattleManModel;

class CattleManDataCallback implements ApiCallback<CattleManModel> {
    final MatchDataRepository api;
    final OnDataLoadListener callback;

    CattleManDataCallback(MatchDataRepository api, OnDataLoadListener callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, CattleManModel data, String msg) {
        boolean isValid = (data.getData() == null || data.getData().isEmpty()) ? false : true;
        this.callback.onResult(isValid ? 200 : 400, data);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onResult(404, null);
    }
}
