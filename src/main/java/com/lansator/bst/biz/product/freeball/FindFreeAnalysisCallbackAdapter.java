/*
 * Adapts the analysis match list response into FindFreeAnalysisCallback. Its notion of success is
 * stricter than the plain adapters, because an empty payload is treated as failure.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.freeArea.FindFreeAnalysisMatchListModel;

class FindFreeAnalysisCallbackAdapter implements ResultCallback<FindFreeAnalysisMatchListModel> {
    final FreeBallApi api;
    final FreeBallCallbacks.FindFreeAnalysisCallback callback;

    FindFreeAnalysisCallbackAdapter(FreeBallApi api, FreeBallCallbacks.FindFreeAnalysisCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<FindFreeAnalysisMatchListModel> response) {

        // Both conditions must hold. A response with no error but null data gives isSuccess false,
        // while the alert text is still forwarded for display.
        boolean isSuccess = !response.hasError() && response.getData() != null;

        callback.onResult(isSuccess, response.getAlert(), response.getData());
    }
}
