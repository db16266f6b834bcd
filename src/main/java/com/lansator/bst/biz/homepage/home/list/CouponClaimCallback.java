/*
 * Handles the result of claiming a coupon from the home list. It always hides the fragment's
 * loading dialog first. On error it shows the server's alert text; on success it shows a success
 * toast and updates the list.
 */
package com.lansator.bst.biz.homepage.home.list;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser.DefaultData;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.sportsapp.util.ToastUtil;

class CouponClaimCallback implements ResultCallback<DefaultData> {

    final HomeSportListFragment owner;
    final CouponListItem coupon;

    CouponClaimCallback(HomeSportListFragment owner, CouponListItem coupon) {
        this.owner = owner;
        this.coupon = coupon;
    }

    @Override
    public void onResult(ApiRequestResponse2<DefaultData> response) {
        owner.dismissLoadingDialog();
        if (response.hasError()) {
            ToastUtil.getInstance(owner.getContext()).show(response.getAlert());
        } else {
            ToastUtil.getInstance(owner.getContext()).show("领取成功");
            // The status change is made on the coupon object itself; notifyDataSetChanged then
            // redraws every row.
            coupon.setStatus("1");
            owner.adapter.notifyDataSetChanged();
        }
    }
}
