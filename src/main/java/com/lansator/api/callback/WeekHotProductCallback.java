package com.lansator.api.callback;

import com.lansator.api.service.listener.WeekHotProductListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.financial.WeekHotProductResult;

class WeekHotProductCallback implements ApiCallback<WeekHotProductResult> {
    private final SportsApi owner;
    private final WeekHotProductListener callback;

    WeekHotProductCallback(SportsApi owner, WeekHotProductListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, WeekHotProductResult bstProductResult, String extInfo) {
        // Empty data counts as failure, so 200 means a non-empty list. Other cases report 403 with
        // the result.
        boolean isSuccess = (bstProductResult.getCode() == 0 && bstProductResult.getData() != null && !bstProductResult.getData().isEmpty());
        int state = isSuccess ? 200 : 403;
        this.callback.onResult(state, bstProductResult);
    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // 404 and null mark a failed request.
        this.callback.onResult(404, null);
    }
}
