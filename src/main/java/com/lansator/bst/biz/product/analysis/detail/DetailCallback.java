/*
 * Handles the detail response: loading is hidden and the view always receives the raw response,
 * errors included, before any state changes.
 */
package com.lansator.bst.biz.product.analysis.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;

class DetailCallback implements ResultCallback<TjDetailInfo> {
    final DetailPresenterImpl presenter;

    DetailCallback(DetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<TjDetailInfo> result) {
        presenter.view.hideLoading();
        presenter.view.showDetail(result);
        // Only a successful result replaces the cached detail; follow-bet data is then requested
        // only when buy info exists and isBuy() is true, so a null buy info skips it.
        if (!result.hasError()) {
            presenter.detail = result.getData();
            TjDetailInfo.BuyInfoEntity buyInfoEntity = presenter.detail.getBuyInfo();
            if (buyInfoEntity != null && buyInfoEntity.isBuy()) {
                presenter.loadFollowBets();
            }
        }
    }
}
