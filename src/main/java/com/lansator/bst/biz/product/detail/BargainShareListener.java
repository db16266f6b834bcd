package com.lansator.bst.biz.product.detail;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

class BargainShareListener implements ShareHelper.ShareCallback {

    final BstProductDetailActivity activity;

    BargainShareListener(BstProductDetailActivity a) {
        activity = a;
    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {
        AppLog.logInfo("bargain share onCancel", shareMedia);
    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
        AppLog.logInfo("bargain share onError", shareMedia);
    }

    /**
     * Only a completed share sends the bargain request; cancel and error are only logged.
     */
    @Override
    public void onResult(SHARE_MEDIA shareMedia) {
        AppLog.logInfo("bargain share onResult", shareMedia);
        // The request uses the current user id from AppState.
        final String userId = AppState.getUserId();
        activity.productServerApi.loadBargainResult(userId, activity.productId, new BargainResultCallback(this));
    }
}
