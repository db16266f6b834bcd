package com.lansator.api.callback;

import com.lansator.api.service.listener.AskExpertListListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.bookask.AskExpertListResult;

class AskExpertListCallback implements ApiCallback<AskExpertListResult> {
    private final SportsApi owner;
    private final AskExpertListListener callback;

    AskExpertListCallback(SportsApi owner, AskExpertListListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, AskExpertListResult model, String extInfo) {
        // The response code is not checked; success rests only on a non-empty data list. Otherwise
        // it reports 403.
        boolean isSuccess = (model.getData() != null && !model.getData().isEmpty());
        int state = isSuccess ? 200 : 403;
        this.callback.onResult(state, model);
    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // Reports 404 with null on request failure.
        this.callback.onResult(404, null);
    }
}
