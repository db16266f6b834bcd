/*
 * Opens the payment method picker from the cart-cash screen, passing the available payments, the
 * current choice and the amounts the picker needs. It does nothing once payInfo is set, and shows
 * a toast instead when no payments were loaded.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ToastUtil;

import java.io.Serializable;

class PayButtonListener implements View.OnClickListener {
    final GoodsShopingCartCashActivity activity;

    PayButtonListener(GoodsShopingCartCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // MobilePayListener sets payInfo from the order response; from then on the picker no
        // longer opens.
        if (activity.payInfo == null) {
            if (activity.cartCashInfo != null && activity.cartCashInfo.getPayments().size() > 0) {
                Intent intent = new Intent(activity,
                        GoodsPayMentsActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("PayMents", (Serializable) activity.cartCashInfo
                        .getPayments());
                intent.putExtra("PayMents", mBundle);
                if (activity.selectedPayment != null) {
                    // CurPayId is left out when no payment has been selected yet.
                    intent.putExtra("CurPayId", activity.selectedPayment.getId());
                }
                intent.putExtra("Balance", activity.cartCashInfo.getBalance());
                intent.putExtra("SumPrice", activity.totalPrice);
                intent.putExtra("UserQB", activity.useQb);
                // Request code 11 identifies this picker's result when it returns to the activity.
                activity.startActivityForResult(intent, 11);
            } else {
                ToastUtil.showToast(activity,
                        R.string.goods_nopayments, 0);
            }
        }
    }
}
