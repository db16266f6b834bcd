/*
 * Adapts the product list response into FreeProductListCallback. Only the error flag sets success
 * here, and no result code is consulted.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.freeArea.FreeProductListModel;

class FreeProductListCallbackAdapter implements ResultCallback<FreeProductListModel> {
    final FreeBallApi api;
    final FreeBallCallbacks.FreeProductListCallback callback;

    FreeProductListCallbackAdapter(FreeBallApi api, FreeBallCallbacks.FreeProductListCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<FreeProductListModel> response) {
        // A response with no error but a nonzero code still counts as success here, unlike
        // FreeTjListCallbackAdapter.
        callback.onResult(!response.hasError(), response.getAlert(), response.getData());
    }
}
