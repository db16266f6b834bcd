/*
 * Stops the shop binding service once the bind request returns, after logging whether the request
 * succeeded; the service stops on success and on error alike.
 */
package com.lansator.bst.biz.product.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.login.ShopBindModel;
import com.lansator.sportsapp.core.AppLog;

class ShopBindCallback implements ResultCallback<ShopBindModel> {
    final ShopBindService service;

    ShopBindCallback(ShopBindService service) {
        this.service = service;
    }

    @Override
    public void onResult(ApiRequestResponse2<ShopBindModel> response) {
        AppLog.logInfo("ShopBindService", "bind result: " + (!response.hasError()));
        service.stopSelf();
    }
}
