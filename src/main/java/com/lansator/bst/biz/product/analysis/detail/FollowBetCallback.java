/*
 * Passes the follow-bet response, error or not, straight to showFollowBet; it does not hide
 * loading, and loadFollowBets does not show it either.
 */
package com.lansator.bst.biz.product.analysis.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.product.tjDetail.TjFollowBetInfo;

class FollowBetCallback implements ResultCallback<TjFollowBetInfo> {
    final DetailPresenterImpl presenter;

    FollowBetCallback(DetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<TjFollowBetInfo> result) {
        presenter.view.showFollowBet(result);
    }
}
