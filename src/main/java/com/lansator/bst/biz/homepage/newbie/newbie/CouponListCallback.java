/*
 * Handles the coupon-list response for NewbieCouponFragment by writing straight into its stateView
 * and adapter: an error shows the error screen, and a ticket with a non-empty list shows content
 * and fills the adapter.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bst.model.home.newbie.NewbieParkListData;

import java.util.List;

class CouponListCallback implements ResultCallback<NewbieParkListData> {
    final NewbieCouponFragment fragment;

    CouponListCallback(NewbieCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewbieParkListData> response) {
        if (response.hasError()) {
            fragment.stateView.showError();
        } else {
            NewbieParkListData.TicketEntity ticket = response.getData().getTicket();
            // A missing ticket and an empty list both lead to the fixed empty-state text, and
            // setItems is skipped, so the adapter keeps whatever rows it already held.
            if (ticket != null && !ticket.getList().isEmpty()) {
                fragment.stateView.showContent();
                fragment.adapter.setItems(ticket.getList());
            } else {
                fragment.stateView.showErrorText("暂无数据");
            }
        }
    }
}
