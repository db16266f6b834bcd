/*
 * Reports the weekly hot spot response to a WeekHotSpotListener as a status code plus model.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.financial.WeekHotSpotResult;
import com.lansator.data.api.callback;

import java.net.HttpURLConnection;

class WeekHotSpotCallback implements ApiCallback<WeekHotSpotResult> {
    private final SportsApi owner;
    private final callback.WeekHotSpotListener callback;

    WeekHotSpotCallback(SportsApi owner, callback.WeekHotSpotListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long requestId, WeekHotSpotResult bstProductResult, String extInfo) {
        // The check goes down to the nested daily hot spot list: code 0, data present, list
        // present and non-empty gives 200. Failing any step, for example data with an empty list,
        // gives 403.
        boolean isSuccess = (bstProductResult.getCode() == 0 && bstProductResult.getData() != null && bstProductResult.getData().getEveryDayHotSpots() != null && !bstProductResult.getData().getEveryDayHotSpots().isEmpty());
        int state = isSuccess ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_FORBIDDEN;
        this.callback.onDataLoaded(state, bstProductResult);
    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // Failure reports 404 with a null model.
        this.callback.onDataLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
