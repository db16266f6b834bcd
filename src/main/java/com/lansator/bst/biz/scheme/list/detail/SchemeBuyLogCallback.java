/*
 * Adapts the unpaged buy-log response from SchemeRepository.loadBuyLogList to BuyLogCallback.
 * Success requires both no error and non-null data. The alert and the payload are passed through
 * as received, whatever the flag.
 */
package com.lansator.bst.biz.scheme.list.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.scheme.SchemeBuyLogModel;

class SchemeBuyLogCallback implements ResultCallback<SchemeBuyLogModel> {

    final SchemeCallbacks.BuyLogCallback callback;

    final SchemeRepository respository;

    SchemeBuyLogCallback(SchemeRepository respository, SchemeCallbacks.BuyLogCallback callback) {
        this.respository = respository;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<SchemeBuyLogModel> data) {
        boolean success = !data.hasError() && data.getData() != null;
        callback.onBuyLogResult(success, data.getAlert(), data.getData());
    }
}
