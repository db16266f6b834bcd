/*
 * Turns an ABaseModel response into IndexedBaseCallback and appends the integer fixed at
 * construction. Callers that fire several requests at once can then tell which request each result
 * answers.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;

class BaseModelIndexedCallbackAdapter implements ResultCallback<ABaseModel> {
    final FreeBallApi api;
    final FreeBallCallbacks.IndexedBaseCallback callback;
    /**
     * FreeBallApi.requestBaseModelById stores the request's stype here, so a request made with
     * stype 2 reports back with tag 2.
     */
    final int index;

    BaseModelIndexedCallbackAdapter(FreeBallApi api, FreeBallCallbacks.IndexedBaseCallback callback, int index) {
        this.api = api;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        callback.onResult(!response.hasError(), response.getAlert(), response.getData(), index);
    }
}
