/*
 * Handles the response to the presenter's praise request. It always hides the progress dialog
 * first, then reports failure with the response alert, or success with the returned data string.
 */
package com.lansator.bst.biz.homepage.column.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;

class ActionResultCallback implements ResultCallback<String> {
    final ColumnDetailPresenter presenter;

    ActionResultCallback(ColumnDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        presenter.view.dismissProgressDialog();
        if (response.hasError()) {
            presenter.view.onPraiseResult(false, response.getAlert());
        } else {
            presenter.view.onPraiseResult(true, response.getData());
        }
    }
}
