/*
 * Forwards a cattle man API response to ExpertCallbacks.CattleManListener, reporting failure
 * exactly when the response has an error.
 */
package com.lansator.bst.biz.product.expert2;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.CattleManModel;

class CattleManCallback implements ResultCallback<CattleManModel> {
    final ExpertLoader loader;
    final ExpertCallbacks.CattleManListener listener;

    CattleManCallback(ExpertLoader loader, ExpertCallbacks.CattleManListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<CattleManModel> response) {
        boolean isSuccess = true;
        // Null data without an error still counts as success here, so listeners may receive a null
        // model.
        if (response.hasError()) {
            isSuccess = false;
        }
        listener.onLoaded(isSuccess, response.getAlert(), response.getData());
    }
}
