/*
 * Handles the pay info reply: the view always receives the raw response, errors included, and on
 * success the presenter stores the data. When the data carries a coupon, the presenter's ticketId
 * and overage are overwritten with the server's choice, so the next payment submits them.
 */
package com.lansator.bst.biz.product.analysis.pay;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.PayInfoModel;

class PayInfoCallback implements ResultCallback<PayInfoModel> {
    final DiscountPayPresenter presenter;

    PayInfoCallback(DiscountPayPresenter discountPayPresenter) {
        this.presenter = discountPayPresenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<PayInfoModel> rsp) {
        presenter.view.onPayInfoLoaded(rsp);
        if (!rsp.hasError()) {
            presenter.payInfo = rsp.getData();
            if (presenter.payInfo != null && presenter.payInfo.getCoupon() != null) {
                presenter.ticketId = presenter.payInfo.getCoupon().getTicketId();
                presenter.overage = presenter.payInfo.isSelectOverage();
            }

        }
    }
}
