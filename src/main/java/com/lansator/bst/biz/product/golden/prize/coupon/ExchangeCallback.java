/*
 * Handles the coupon-claim response for CouponFragment. It always closes the loading dialog, then
 * either shows the server's alert as a toast on error or reloads the coupon list on success.
 */
package com.lansator.bst.biz.product.golden.prize.coupon;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * 领取优惠券接口回调
 */

class ExchangeCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {

    final CouponFragment fragment;

    ExchangeCallback(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> response) {
        fragment.dismissLoading();
        if (response.hasError()) {
            ToastUtil
                    .with(fragment.getContext())
                    .show(response.getAlert());
        } else {
            // Reloading fetches the coupon statuses again from the server, so the rows reflect the
            // claim.
            fragment.onRefresh();
        }
    }

}
