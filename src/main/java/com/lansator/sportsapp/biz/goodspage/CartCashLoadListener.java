/*
 * Loads the checkout data for the cart-cash screen, stores it on the activity and preselects a
 * payment method, with a progress dialog shown during the request. When payType is 1, the address
 * and the first selected payment come from orderDetail. Otherwise the first listed payment is
 * chosen. The address view is refreshed in every case, and the payment text only when payments
 * exist.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.CartCashInfo;
import com.lansator.sportsapp.model.Payments;

class CartCashLoadListener extends AbStringHttpResponseListener {
    final GoodsShopingCartCashActivity activity;

    CartCashLoadListener(GoodsShopingCartCashActivity activity) {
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
        activity.cartCashInfo = JsonHelper.fromJsonLenient(content,
                CartCashInfo.class);

        // Defaults to the first payment, and stays 0 when no payment id matches the order's pay
        // type.
        int selectPayIndex = 0;
        if (activity.payType == 1) {
            if (activity.cartCashInfo != null) {
                activity.cartCashInfo.setAddress(activity.orderDetail.getAddress());
            }
            // 取初始选中刚才支付方式
            if (activity.cartCashInfo != null
                    && activity.cartCashInfo.getPayments().size() > 0) {
                // Example: payments with ids 3, 5 and 7 and an order pay type id of 5 give
                // selectPayIndex 1.
                for (int i = 0; i < activity.cartCashInfo.getPayments().size(); i++) {
                    if (activity.cartCashInfo.getPayments().get(i).getId() == activity.orderDetail
                            .getPayType().getId()) {
                        selectPayIndex = i;
                        break;
                    }
                }
            }
        }
        // Called whether or not parsing produced a CartCashInfo.
        activity.updateAddressView();
        // With no payments, selectedPayment and the payment text are left unchanged.
        if (activity.cartCashInfo != null
                && activity.cartCashInfo.getPayments().size() > 0) {
            activity.selectedPayment = activity.cartCashInfo.getPayments().get(
                    selectPayIndex);
            activity.updatePaymentText();
        }
    }
}
