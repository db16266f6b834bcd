package com.lansator.api.callback;

import com.lansator.api.data.view.BallKingHomeView;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.ballKing.BallKingHome;

class BallKingHomeCallback implements ApiCallback<BallKingHome> {
    final MatchDataRepository api;
    final BallKingHomeView callback;

    BallKingHomeCallback(MatchDataRepository api, BallKingHomeView callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, BallKingHome resultd, String str) {
        boolean isAvailable = resultd.getCode() == 0 && resultd.getData() != null;
        this.callback.onResult(isAvailable ? 200 : 400, resultd);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onResult(404, null);
    }
}
