/*
 * Handles the result of a coupon claim started by the presenter's receiveCoupon. It always hides
 * the loading indicator first. On success it shows a toast, reloads the page data through start()
 * and sends a statistic event carrying the coupon's ticket id. On failure it toasts the response's
 * alert text.
 */
package com.lansator.bst.biz.homepage.vipWorld;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.sportsapp.util.ToastUtil;

class CouponBuyCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {
    final VipWorldPresenter presenter;
    final CouponListItem item;

     CouponBuyCallback(VipWorldPresenter p, CouponListItem i) {
        presenter = p;
        item = i;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> response) {
        // Runs before the branch so the loading indicator shown in receiveCoupon is hidden on
        // success and failure alike.
        presenter.view.hideLoading();
        if (!response.hasError()) {
            ToastUtil.getInstance(presenter.view.getContext()).show("");
            presenter.start();
            StatisticHelper.sendStatistic(presenter.view.getContext(), "72", item.getTicketId());
        } else {
            ToastUtil.getInstance(presenter.view.getContext()).show(response.getAlert());
        }
    }
}
