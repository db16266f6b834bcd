/*
 * Forwards the quick-win list response from the API to the presenter's view, then notifies the
 * presenter when the load succeeded.
 */
package com.lansator.bst.biz.product.quick;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.product.QuickWinListInfo;

class QuickWinLoadCallback implements ResultCallback<QuickWinListInfo> {
    final QuickWinPresenterImpl presenter;

    QuickWinLoadCallback(QuickWinPresenterImpl quickWinPresenter) {
        presenter = quickWinPresenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<QuickWinListInfo> response) {
        presenter.view.showQuickWinList(response);

        // The view always gets the response, including errors, so it can show its error state.
        // Only error-free loads reach onDataLoaded.
        if(!response.hasError())presenter.onDataLoaded();
    }
}
