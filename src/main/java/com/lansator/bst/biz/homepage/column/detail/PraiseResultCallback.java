/*
 * Handles the response to a reward request. It hides the progress dialog, then shows the response
 * alert on failure, or a fixed message instead of the returned data on success.
 */
package com.lansator.bst.biz.homepage.column.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;

class PraiseResultCallback implements ResultCallback<String> {
    final ColumnDetailPresenter presenter;

    PraiseResultCallback(ColumnDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        presenter.view.dismissProgressDialog();
        if (response.hasError()) {
            presenter.view.onRewardResult(false, response.getAlert());
        } else {
            presenter.view.onRewardResult(true, "赞赏成功");
        }
    }
}
