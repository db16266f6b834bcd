/*
 * Finishes a coupon-receive request started from NewbieParkFragment. It first closes the
 * fragment's dialog. On error it shows the server alert; on success it marks the item, redraws the
 * coupon list and sends a statistic.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * 领取优惠券回调
 */
class CouponReceiveCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {
    final NewbieParkFragment fragment;
    final CouponListItem item;

    CouponReceiveCallback(NewbieParkFragment fragment, CouponListItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> response) {
        // Dismissed before branching so the dialog closes on both success and failure.
        fragment.dismissDialog();
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            ToastUtil.getInstance(fragment.getContext()).show("领取成功");
            // The item belongs to couponAdapter and is changed in place, so notifyDataSetChanged
            // redraws it with status "1" without reloading the list.
            item.setStatus("1");
            fragment.couponAdapter.notifyDataSetChanged();
            StatisticHelper.sendStatistic(fragment.getContext(), "73", item.getTicketId());
        }
    }
}
