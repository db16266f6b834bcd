/*
 * Reports the result of the attention request sent through the analysis API: after loading is
 * hidden, success simply means no error, and the alert text is shown in both cases.
 */
package com.lansator.bst.biz.product.analysis.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser;

class ShareCallback implements ResultCallback<StatusDefaultParser.StatusResult> {
    final DetailPresenterImpl presenter;

    ShareCallback(DetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<StatusDefaultParser.StatusResult> result) {
        presenter.view.hideLoading();
        presenter.view.showResult(!result.hasError(), result.getAlert());
    }
}
