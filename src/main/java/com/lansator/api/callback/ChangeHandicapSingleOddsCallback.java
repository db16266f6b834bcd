package com.lansator.api.callback;

import com.lansator.net.api.view.ChangeHandicapSingleOddsView;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapSingleOdds;

class ChangeHandicapSingleOddsCallback implements ApiCallback<ChangeHandicapSingleOdds> {
    final MatchDataRepository owner;
    final ChangeHandicapSingleOddsView callback;

    ChangeHandicapSingleOddsCallback(MatchDataRepository owner, ChangeHandicapSingleOddsView callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, ChangeHandicapSingleOdds changeHandicapSingleOdds, String s) {
        boolean ok = changeHandicapSingleOdds.getData() != null && changeHandicapSingleOdds.getCode() == 0;
        callback.onSingleOddsResult(ok ? 200 : 400, changeHandicapSingleOdds);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        callback.onSingleOddsResult(404, null);
    }
}
