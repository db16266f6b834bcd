package com.lansator.api.callback;

import com.lansator.api.data.view.CattleManListView;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.CattleManModel;

class CattleManListCallback implements ApiCallback<CattleManModel> {
    final MatchDataRepository api;
    final CattleManListView callback;

    CattleManListCallback(MatchDataRepository api, CattleManListView callback) {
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
