/*
 * Applies the golden-reward coupon response to CouponFragment. It stops the refresh spinner, then
 * shows the error state, the empty view or the loaded coupons.
 */
package com.lansator.bst.biz.product.golden.prize.coupon;

import android.view.Gravity;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bst.model.product.golden.GoldenRewardInfo;

import java.util.List;

/**
 * 金牌奖励优惠券列表
 */

class CouponsCallback implements ResultCallback<GoldenRewardInfo> {

    final CouponFragment fragment;

    CouponsCallback(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<GoldenRewardInfo> response) {
        // Stopped first, whatever the outcome, so the spinner never stays on after a refresh or
        // retry.
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            fragment.stateLayout.showError();
        } else {
            List<CouponListItem> coupons = response.getData().getCoupons();
            // An empty list shows the empty view and leaves the adapter's previous items in place
            // behind it.
            if (coupons.isEmpty()) {
                fragment.stateLayout.showEmptyView(Gravity.CENTER);
            } else {
                // Items are set before the content is shown, so the list is already filled when it
                // appears.
                fragment.adapter.setItems(coupons);
                fragment.stateLayout.showContent();
            }
        }
    }
}
