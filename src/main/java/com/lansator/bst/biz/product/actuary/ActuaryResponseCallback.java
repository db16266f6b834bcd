/*
 * Adapts the raw API response into the listener's three-argument callback, folding the response
 * status into one success flag.
 */
package com.lansator.bst.biz.product.actuary;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.ActuaryNewHistoryModle;

class ActuaryResponseCallback implements ResultCallback<ActuaryNewHistoryModle> {

    final ActuaryLoader loader;
    final ActuaryContract.ActuaryLoadListener listener;

    ActuaryResponseCallback(ActuaryLoader loader, ActuaryContract.ActuaryLoadListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ActuaryNewHistoryModle> response) {
        String message = response.getAlert();
        // A nonzero code, a flagged error or absent data each count as failure; for example code
        // 0, no error and a present model give success true. The alert text is passed on either
        // way.
        boolean failed = response.getCode() != 0 || response.hasError() || response.getData() == null;
        listener.onActuaryLoaded(!failed, message, response.getData());
    }
}
