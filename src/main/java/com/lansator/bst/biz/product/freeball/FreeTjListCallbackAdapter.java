/*
 * Adapts the Tj list response into FreeTjListCallback, treating it as successful only when there
 * is no error and the result code is 0.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.freeArea.FreeTjListModel;

class FreeTjListCallbackAdapter implements ResultCallback<FreeTjListModel> {
    final FreeBallApi api;
    final FreeBallCallbacks.FreeTjListCallback callback;

    FreeTjListCallbackAdapter(FreeBallApi api, FreeBallCallbacks.FreeTjListCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<FreeTjListModel> response) {
        // For example, hasError false and code 0 gives true, while code 1 gives false, although
        // the alert and data are still forwarded.
        callback.onResult(!response.hasError() && response.getCode() == 0, response.getAlert()
                , response.getData());
    }
}
