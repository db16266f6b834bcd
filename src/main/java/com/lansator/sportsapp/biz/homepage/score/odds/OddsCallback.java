/*
 * Turns the API response for the full company list into a call to OddsListener. The success flag
 * is the inverse of hasError, and the alert text and data are passed along with it.
 */
package com.lansator.sportsapp.biz.homepage.score.odds;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.OddsMode;

class OddsCallback implements ResultCallback<OddsMode> {
    final OddsRepository repository;
    final OddsCallbacks.OddsListener callback;

    OddsCallback(OddsRepository repository, OddsCallbacks.OddsListener callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<OddsMode> response) {
        String alert = response.getAlert();
        boolean b = response.hasError();
        // The data is passed even when there is an error, so the listener has to check the flag.
        callback.onOddsResult(!b, alert, response.getData());
    }
}
