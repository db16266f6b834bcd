/*
 * Forwards the response from loadMyColumnsV9 to the presenter's view unchanged, errors included,
 * so showColumns must check the response itself for an error.
 */
package com.lansator.bst.biz.user;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.user.HomeUserColumn;

class ColumnCallback implements ResultCallback<HomeUserColumn> {
    final UserIndexPresenterImpl presenter;

    ColumnCallback(UserIndexPresenterImpl userIndexPresenterImpl) {
        this.presenter = userIndexPresenterImpl;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeUserColumn> response) {
        this.presenter.view.showColumns(response);
    }
}
