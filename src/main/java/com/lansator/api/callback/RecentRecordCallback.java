package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.RecentRecord;

class RecentRecordCallback implements ApiCallback<RecentRecord> {
    final MatchDataRepository api;
    final OddsApi.RecentCallback callback;

    RecentRecordCallback(MatchDataRepository api, OddsApi.RecentCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, RecentRecord data, String msg) {
        boolean isValid = data.getCode() == 0 && data.getData() != null;
        this.callback.onRecentLoaded(isValid ? 200 : 400, data);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onRecentLoaded(404, null);
    }
}
