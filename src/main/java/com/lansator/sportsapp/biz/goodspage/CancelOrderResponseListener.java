/*
 * Handles the reply to an order-cancel request from the order detail screen. The reply is parsed
 * into the activity's cancelResult, and a success leaves that screen for the full order list.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.GoodsCancelMallOrder;

class CancelOrderResponseListener extends AbStringHttpResponseListener {
    final GoodsOrdersDetailActivity activity;

    CancelOrderResponseListener(GoodsOrdersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {

        activity.cancelResult = JsonHelper.fromJsonLenient(content,
                GoodsCancelMallOrder.class);
        // A reply that does not parse leaves cancelResult null, and nothing is shown.
        if (activity.cancelResult != null) {
            // Only status "1" counts as cancelled. In that case this screen is finished and the
            // order list is started; any other status shows the server's msg in the toast.
            if (activity.cancelResult.getStatus().equals("1")) {
                ToastUtil.show(activity, "订单已取消", 1);
                activity.finish();
                activity.startActivity(new Intent(activity, GoodsAllOrdersListActivity.class));
            } else
                ToastUtil.show(activity, "订单取消失败 Msg="
                        + activity.cancelResult.getMsg(), 1);
        }
    }
}
