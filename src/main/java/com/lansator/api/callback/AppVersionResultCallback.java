/*
 * Receives the app-version response and stores a non-null result in the shared AppState.appVersion
 * field. It then reports 200 with the version, or 400 when the body arrived as null. It reports
 * 404 with null when the request itself failed.
 */
package com.lansator.api.callback;

import com.lansator.data.remote.OddsApi;
import com.lansator.api.http.ApiCallback;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.AppVersion;

import java.net.HttpURLConnection;

class AppVersionResultCallback implements ApiCallback<AppVersion> {

    final AccountApi _this;

    final OddsApi.AppVersionCallback callback;

    AppVersionResultCallback(AccountApi _this, OddsApi.AppVersionCallback callback) {
        this._this = _this;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long id, AppVersion appVersion, String json) {
        boolean success = appVersion != null;
        // Only a non-null version overwrites the stored one, so a failed check leaves any earlier
        // value in place for other readers.
        if (success) {
            AppState.appVersion = appVersion;
        }
        callback.onAppVersion(success ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_REQUEST, appVersion);
    }

    @Override
    public void onFailure(long id, String content, String error) {
        callback.onAppVersion(HttpURLConnection.HTTP_NOT_FOUND, null);

    }
}
