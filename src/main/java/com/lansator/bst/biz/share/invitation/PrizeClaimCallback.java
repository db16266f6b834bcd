/*
 * Finishes a prize claim started by InvitationPresenter.claimPrize by hiding its loading indicator
 * and reporting the outcome to the view.
 */
package com.lansator.bst.biz.share.invitation;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;

class PrizeClaimCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {

    final InvitationPresenter presenter;

    PrizeClaimCallback(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> result) {
        presenter.view.hideLoading();
        // On error the view gets false with the response alert, otherwise true with a fixed
        // claimed-successfully message.
        presenter.view.showResult(!result.hasError(), result.hasError() ? result.getAlert() : "领取成功");
    }
}
