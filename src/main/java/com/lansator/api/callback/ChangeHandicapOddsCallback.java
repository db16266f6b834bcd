package com.lansator.api.callback;

import com.lansator.net.api.view.ChangeHandicapOddsView;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;

class ChangeHandicapOddsCallback implements ApiCallback<ChangeHandicapOdds> {
    final MatchDataRepository owner;
    final ChangeHandicapOddsView callback;

    ChangeHandicapOddsCallback(MatchDataRepository owner, ChangeHandicapOddsView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, ChangeHandicapOdds changeHandicapOdds, String s) {
        boolean ok = changeHandicapOdds.getData() != null && changeHandicapOdds.getCode() == 0;
        callback.onOddsResult(ok ? 200 : 400, changeHandicapOdds);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onOddsResult(404, null);
    }
}
