/*
 * Handles the reply to a recommendations page request from
 * CattleManProductInfoActivity.loadRecommendations. A reply is parsed into the activity's
 * productItem, the two win-rate rings are updated and the list is rendered again. Both success and
 * failure dismiss the progress dialog.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstNiuProductItem;

class ProductInfoListener extends AbStringHttpResponseListener {
    final CattleManProductInfoActivity activity;

    ProductInfoListener(CattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // When parsing yields null, the list and the rings stay as they were.
        activity.productItem = JsonHelper.fromJsonLenient(content, BstNiuProductItem.class);
        if (activity.productItem != null) {
            if (activity.productItem.getData() != null) {
                activity.monthWinProgress.setProgress(activity.productItem.getData().getMonthWinrate());
                activity.tenWinProgress.setProgress(activity.productItem.getData().getTenCountWinrate());
            }
            activity.renderProductList();
        }
        activity.dismissProgressDialog();
    }
}
