/*
 * Handles the save response. It hides the loading dialog first in both outcomes. It then reports
 * failure with the response's alert text, or success with an empty message, which makes the
 * fragment finish with RESULT_OK.
 */
package com.lansator.bst.biz.homepage.home.tab;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;

class SaveCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {
    final HomeTabEditPresenter presenter;

    SaveCallback(HomeTabEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> response) {
        presenter.view.hideLoading();
        if (response.hasError()) {
            presenter.view.onSaveResult(false, response.getAlert());
        } else {
            presenter.view.onSaveResult(true, "");
        }
    }
}
