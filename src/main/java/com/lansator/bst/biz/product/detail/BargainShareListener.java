package com.lansator.bst.biz.product.detail;

import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.core.AppState;

/**
 * Told by the bargain share sheet that the share went out; only then is the bargain requested.
 */
class BargainShareListener implements ShareFragment.ShareListener {

    final BstProductDetailActivity activity;

    BargainShareListener(BstProductDetailActivity a) {
        activity = a;
    }

    @Override
    public void onShareComplete() {
        // The request uses the current user id from AppState.
        final String userId = AppState.getUserId();
        activity.productServerApi.loadBargainResult(userId, activity.productId, new BargainResultCallback(this));
    }
}
