/*
 * Delivers the index result to the view first, then requests advertisements only if that result
 * has no error. Ads therefore always follow the sections and are never requested after an error.
 */
package com.lansator.bst.biz.homepage.home.composite;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.composite.HomeCompositeIndexInfo;

class IndexInfoCallback implements ResultCallback<HomeCompositeIndexInfo> {
    final HomeCompositePresenter presenter;

    IndexInfoCallback(HomeCompositePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeCompositeIndexInfo> data) {
        presenter.view.onIndexLoaded(data);

        if (!data.hasError()) {
            presenter.loadAdvertise();
        }
    }
}
