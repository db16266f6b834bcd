package com.lansator.api.callback;

import com.lansator.api.data.view.FutureCallback;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.RecentRecord;

class RecentRecordCallback implements ApiCallback<RecentRecord> {
    final MatchDataRepository api;
    final FutureCallback callback;

    RecentRecordCallback(MatchDataRepository api, FutureCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, RecentRecord data, String msg) {
        boolean isValid = data.getCode() == 0 && data.getData() != null;
        this.callback.onResult(isValid ? 200 : 400, data);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onResult(404, null);
    }
}
