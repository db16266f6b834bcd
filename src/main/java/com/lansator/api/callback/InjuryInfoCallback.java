/*
 * Maps an injury-info response to OddsApi.InjuryCallback. The status is 200 when the response
 * exists, has code 0 and carries data, 400 otherwise, and 404 with null on request failure.
 */
package com.lansator.api.callback;

import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.model.score.InjuryInfo;

import java.net.HttpURLConnection;

class InjuryInfoCallback implements ApiCallback<InjuryInfo> {
    final MatchDataRepository api;
    final OddsApi.InjuryCallback callback;

    InjuryInfoCallback(MatchDataRepository api, OddsApi.InjuryCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, InjuryInfo data, String msg) {
        // The null check on data comes first, so a null response yields 400 with null instead of
        // throwing.
        boolean isValid = data != null && data.getCode() == 0 && data.getData() != null;
        this.callback.onInjuryLoaded(isValid ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, data);
    }

    @Override
    public void onFailure(long id, String code, String msg) {
        this.callback.onInjuryLoaded(HttpURLConnection.HTTP_NOT_FOUND, null);
    }
}
