/*
 * Converts a single-handicap odds response into a status code plus model for an
 * ApiCallbacks.ChangeHandicapCompareCallback. Server success (code 0 with data) gives 200, any
 * other parsed reply gives 400, and a transport failure gives 404. The owner field is stored only.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapSingleOdds;
import com.lansator.api.network.ApiCallbacks;

import java.net.HttpURLConnection;

class ChangeHandicapSingleOddsCallback implements ApiCallback<ChangeHandicapSingleOdds> {
    final MatchDataRepository owner;
    final ApiCallbacks.ChangeHandicapCompareCallback callback;

    ChangeHandicapSingleOddsCallback(MatchDataRepository owner, ApiCallbacks.ChangeHandicapCompareCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long l, ChangeHandicapSingleOdds changeHandicapSingleOdds, String s) {
        // Code 0 alone is not enough; a null data part still downgrades the result to 400, with
        // the model attached for inspection.
        boolean ok = changeHandicapSingleOdds.getData() != null && changeHandicapSingleOdds.getCode() == 0;
        callback.onOddsLoaded(ok ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, changeHandicapSingleOdds);
    }

    @Override
    public void onFailure(long l, String s, String s1) {
        // The listener receives null here, never a partial model.
        callback.onOddsLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
