/*
 * HTTP response listener that parses the body leniently into an AppVersion and stores it in the
 * shared AppState.appVersion, so a null result also overwrites the stored value. It asks
 * MainActivity to show its delayed popup only when parsing gives a non-null value.
 */
package com.lansator.sportsapp.biz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.AppVersion;

class VersionResponseListener extends AbStringHttpResponseListener {
    final MainActivity activity;

    VersionResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        AppState.appVersion = JsonHelper.fromJsonLenient(content, AppVersion.class);
        if (AppState.appVersion != null) {
            activity.showDelayedPopup();
        }
    }
}
