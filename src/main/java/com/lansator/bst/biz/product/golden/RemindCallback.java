/*
 * Handles the remind-toggle result for GoldenTopPresenter. It always hides loading, toasts the
 * alert on error, and on success flips the local remind flag and asks the view to redraw the
 * remind icon.
 */
package com.lansator.bst.biz.product.golden;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.PromotionDetailModel;
import com.lansator.sportsapp.util.ToastUtil;

class RemindCallback implements ResultCallback<PromotionDetailModel> {

    final GoldenTopPresenter presenter;

    RemindCallback(GoldenTopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<PromotionDetailModel> response) {
        presenter.view.hideLoading();
        if (response.hasError()) {
            ToastUtil.getInstance(presenter.view.getContext()).show(response.getAlert());
        } else {
            // starInfo is non-null here because loadStarInfo sends nothing while it is null.
            presenter.starInfo.setRemind(!presenter.starInfo.isIsRemind());
            presenter.view.showEmpty();
        }
    }
}
