/*
 * Turns the raw ResultCallback response from CattleManLoader into a success flag plus model for
 * CattleManResultListener, and drops the result once the fragment no longer has a view.
 */
package com.lansator.bst.api.product.cattleman;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.CattleManModel;
import com.trello.rxlifecycle2.components.support.RxFragment;

class CattleManCallback implements ResultCallback<CattleManModel> {

        final CattleManPresenter presenter;
        final RxFragment fragment;
        final CattleManCallbacks.CattleManResultListener callback;

    CattleManCallback(CattleManPresenter presenter, RxFragment fragment, CattleManCallbacks.CattleManResultListener callback) {
        this.presenter = presenter;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<CattleManModel> response) {
        CattleManModel body = response.getData();

        // Success needs all three conditions: no error, a code of 0 and a non-null body. For
        // example, code 0 with a null body still reports failure.
        boolean isError = response.hasError() || response.getCode() != 0;
        if (body == null) {
            isError = true;
        }

        // A null getView() means the fragment's view is gone, so the listener is not called and
        // the result is discarded.
        if (fragment.getView() != null) {
            callback.onResult(!isError, body);
        }
    }
}
