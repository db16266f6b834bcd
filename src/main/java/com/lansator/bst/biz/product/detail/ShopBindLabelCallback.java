/*
 * After the label post returns, logs whether it had an error and then starts location lookup in
 * the shop binding service, whatever the outcome.
 */
package com.lansator.bst.biz.product.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.sportsapp.core.AppLog;

class ShopBindLabelCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {
    final ShopBindService service;

    ShopBindLabelCallback(ShopBindService service) {
        this.service = service;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> response) {
        // This logs hasError directly, so true here means failure, unlike the bind callback, which
        // logs success.
        AppLog.logInfo("ShopBindService", "post label result:" + response.hasError());
        service.startLocating();
    }
}
