/*
 * Turns an ABaseModel API response into a ScoreCallbacks.BaseModelCallback call carrying a success
 * flag, the server's alert message and the data.
 */
package com.lansator.sportsapp.biz.homepage.score;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;

class BaseModelCallbackAdapter implements ResultCallback<ABaseModel> {
    final ScoreDataSource repository;
    final ScoreCallbacks.BaseModelCallback callback;

    BaseModelCallbackAdapter(ScoreDataSource repository, ScoreCallbacks.BaseModelCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        String msg = response.getAlert();
        // Only hasError decides success, so a response with null data can still be reported as
        // successful.
        boolean hasError = response.hasError();
        callback.onBaseResult(!hasError, msg, response.getData());
    }
}
