/*
 * Forwards the pay-after-prize response, error or not, straight to showPrize; it neither hides
 * loading nor inspects the data, so the view must handle failures itself.
 */
package com.lansator.bst.biz.product.analysis.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.PayAfterPrizeInfo;

class PrizeCallback implements ResultCallback<PayAfterPrizeInfo> {
    final DetailPresenterImpl presenter;

    PrizeCallback(DetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<PayAfterPrizeInfo> result) {
        presenter.view.showPrize(result);
    }
}
