/*
 * Receives the result of redeeming a code started from CouponListFragment.onClick. It first closes
 * the loading dialog. It then toasts the server alert on failure, or toasts success and reloads
 * the list from page 1 so the new coupon appears.
 */
package com.lansator.bst.biz.user.coupon;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.sportsapp.util.ToastUtil;

class ExchangeCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {
    final CouponListFragment fragment;

    ExchangeCallback(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> response) {
        fragment.dismissLoading();
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            ToastUtil.getInstance(fragment.getContext()).show("领取成功");
            fragment.onRefresh();
        }
    }
}
