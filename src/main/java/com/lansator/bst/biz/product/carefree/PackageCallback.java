/*
 * Passes the package result to the view, then requests ads only when the load succeeded with at
 * least one package.
 */
package com.lansator.bst.biz.product.carefree;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.CarefreePackageInfo;

class PackageCallback implements ResultCallback<CarefreePackageInfo> {
    final CarefreePresenterImpl presenter;

    PackageCallback(CarefreePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<CarefreePackageInfo> response) {
        // The view is updated first, so its items are in place before the ad request starts.
        presenter.view.showPackageResult(response);
        if (!response.hasError() && response.getData().getList().size() > 0) {
            presenter.loadAdvertises();
        }
    }
}
