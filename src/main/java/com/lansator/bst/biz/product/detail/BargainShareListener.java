package com.lansator.bst.biz.product.detail;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ShareHelper;
import com.umeng.socialize.b.c_2;

class BargainShareListener implements ShareHelper.ShareCallback {

    final BstProductDetailActivity activity;

    BargainShareListener(BstProductDetailActivity a) {
        activity = a;
    }

    @Override
    public void onCancel(c_2 shareMedia) {
        AppLog.logInfo("bargain share onCancel", shareMedia);
    }

    @Override
    public void onError(c_2 shareMedia, Throwable throwable) {
        AppLog.logInfo("bargain share onError", shareMedia);
    }

    /**
     * Only a completed share sends the bargain request; cancel and error are only logged.
     */
    @Override
    public void onResult(c_2 shareMedia) {
        AppLog.logInfo("bargain share onResult", shareMedia);
        // The request uses the current user id from AppState.
        final String userId = AppState.getUserId();
        activity.productServerApi.bargainProduct(userId, activity.productId, new BargainResultCallback(this));
    }
}
