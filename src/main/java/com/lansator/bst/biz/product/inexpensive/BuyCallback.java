/*
 * Receives the response to the request sent by the presenter's reload. It hides the loading dialog
 * first in every case. On error it toasts the server's alert, and on success it reloads the whole
 * board through loadBoard.
 */
package com.lansator.bst.biz.product.inexpensive;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.util.ToastUtil;

class BuyCallback implements ResultCallback<String> {

    final InexpensivePresenter presenter;

    BuyCallback(InexpensivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> apiRequestResponse2) {
        presenter.view.hideLoading();
        if (apiRequestResponse2.hasError()) {
            ToastUtil.getInstance(presenter.view.getContext()).show(apiRequestResponse2.getAlert());
        } else {
            presenter.loadBoard();
        }
    }
}
