/*
 * Loads one order's details for the order detail screen under a progress dialog. The parsed reply
 * is stored in orderDetail and is rendered only when parsing gave a result.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.GoodsOrderDetail;

class OrderDetailResponseListener extends AbStringHttpResponseListener {
    final GoodsOrdersDetailActivity activity;

    OrderDetailResponseListener(GoodsOrdersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // Failures go only to the error handler, and orderDetail keeps its previous value.
        ErrorHandler.handle(activity, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.orderDetail = JsonHelper.fromJsonLenient(content,
                GoodsOrderDetail.class);
        if (activity.orderDetail != null)
            activity.showOrderDetail();
    }

}
