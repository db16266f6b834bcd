/*
 * Handles the invite info response. A failed request shows the error state, while a good one with
 * prizes starts an Rx pipeline that computes progress and then shows the info. The subscription is
 * stored on the presenter so onDetach can dispose it.
 */
package com.lansator.bst.biz.share.invitation;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.share.ShareInviteInfo;
import com.lansator.bst.model.share.ShareInviteInfo.MyPrizeEntity;
import com.lansator.rx.RxSchedulers;

import io.reactivex.Observable;

class ShareInviteLoadCallback implements ResultCallback<ShareInviteInfo> {

    final InvitationPresenter presenter;

    ShareInviteLoadCallback(InvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ShareInviteInfo> result) {
        // On a failed request the view only gets showError and no data.
        if (result.hasError()) {
            //加载失败
            presenter.view.showError();
        } else {
            //加载成功
            final ShareInviteInfo info = result.getData();
            final MyPrizeEntity entity = info.getMy_prize();
            // With no my_prize entry or an empty prize list the method returns, and the view
            // receives no call at all.
            if (entity == null || entity.getPrizes().size() == 0)
                return;

            // Each successful load replaces the stored subscription with a new one, and its
            // scheduling comes from RxSchedulers.applySchedulers.
            presenter.disposable = Observable
                    .create(new PrizeSourceObservable(this, entity, info))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ShareInviteConsumer(this), new ShareInviteErrorConsumer(this));
        }
    }
}
