/*
 * Handles the server's answer to an order submission on the cart-cash screen, with a progress
 * dialog shown during the request. The parsed MobilePayInfo is stored on the activity. Depending
 * on its result code and sum price, the screen either closes with a message or goes on to payment.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.MobilePayInfo;

class MobilePayListener extends AbStringHttpResponseListener {
    final GoodsShopingCartCashActivity activity;

    MobilePayListener(GoodsShopingCartCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handleError(activity, error);
    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.payInfo = JsonHelper.fromJsonLenient(content,
                MobilePayInfo.class);
        if (activity.payInfo != null) {
            // A result of "1" means success; any other value shows the server's error text and
            // closes the screen.
            if (activity.payInfo.getResult().equals("1")) {
                // A sum price of 0 skips startPayment. The toast shows the shipping price followed
                // by the currency unit, and the screen closes.
                if (activity.payInfo.getSumPrice() == 0) {
                    String flag = activity.getResources().getString(R.string.ffoksuccessQB) + activity.payInfo.getShippingPrice() + "元";
                    ToastUtil.showToast(activity, flag, 0);
                    activity.finish();
                } else {
                    // The server's sum price replaces the locally held total before payment
                    // starts.
                    activity.totalPrice = activity.payInfo.getSumPrice();
                    activity.startPayment();
                }
            } else {
                ToastUtil.showToast(activity, activity.payInfo.getErrorMsg(), 0);
                activity.finish();
            }
        } else {
            // A body that fails to parse keeps the screen open, unlike the other failure paths.
            ToastUtil.showToast(activity, R.string.ffokfailtoorder, 0);
        }
    }
}
