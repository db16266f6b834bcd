/*
 * Turns the API response for the date-based company list into a call to NewOddsListener. The
 * success flag is the inverse of hasError, and the alert text and data are passed along with it.
 */
package com.lansator.sportsapp.biz.homepage.score.odds;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.OddsNewMode;

class NewOddsCallback implements ResultCallback<OddsNewMode> {
    final OddsRepository repository;
    final OddsCallbacks.NewOddsListener callback;

    NewOddsCallback(OddsRepository repository, OddsCallbacks.NewOddsListener callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<OddsNewMode> response) {
        String alert = response.getAlert();
        boolean b = response.hasError();
        // The data is passed even when there is an error, so the listener has to check the flag
        // before using it. OddsCompanySettingActivity also checks for null.
        callback.onNewOddsResult(!b, alert, response.getData());
    }
}
