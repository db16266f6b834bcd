/*
 * Turns the join response from SchemeRepository.placeBet into a BetCallback result. Success is
 * true only when the response has no error and carries non-null data. The alert text and data are
 * passed on as received, so the data may be non-null even on failure.
 */
package com.lansator.bst.biz.scheme.list.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;

class SchemeBetCallback implements ResultCallback<ABaseModel> {

    final SchemeCallbacks.BetCallback callback;

    final SchemeRepository respository;

    SchemeBetCallback(SchemeRepository respository, SchemeCallbacks.BetCallback callback) {
        this.respository = respository;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> data) {
        boolean success = !data.hasError() && data.getData() != null;
        callback.onBetResult(success, data.getAlert(), data.getData());
    }
}
