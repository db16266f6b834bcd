/*
 * Receives the column load started by HomeUserPresenterImpl.start, then passes either the
 * response's alert text to showError or its data to showUserColumns on the presenter's view.
 */
package com.lansator.bst.biz.home.user;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.user.HomeUserColumn;

class ColumnLoadCallback implements ResultCallback<HomeUserColumn> {
    final HomeUserPresenterImpl presenter;

    ColumnLoadCallback(HomeUserPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeUserColumn> result) {
        if (result.hasError()) {
            presenter.view.showError(result.getAlert());
        } else {
            presenter.view.showUserColumns(result.getData());
        }
    }
}
