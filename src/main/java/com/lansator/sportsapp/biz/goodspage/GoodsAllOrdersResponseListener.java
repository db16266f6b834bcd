/*
 * Fills the all-orders list from a page of server data, which is stored in the activity's
 * ordersData. The list's loading state is ended on both failure and success.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.GoodsAllOrders;

class GoodsAllOrdersResponseListener extends AbStringHttpResponseListener {
    final GoodsAllOrdersListActivity activity;

    GoodsAllOrdersResponseListener(GoodsAllOrdersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handle(activity, error);
        activity.stopListLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.ordersData = JsonHelper.fromJsonLenient(content,
                GoodsAllOrders.class);
        if (activity.ordersData != null) {
            // An empty page leaves the shown list untouched, but load-more below is still updated.
            if (activity.ordersData.getOrders().size() > 0) {
                activity.showOrders();
            }
            // Load-more stays enabled only while the server reports a next page.
            activity.ordersListView.setPullLoadEnable(activity.ordersData
                    .isHasNext());
        }
        // This runs even when the reply does not parse, so the loading indicator never stays on.
        activity.stopListLoading();
    }

}
