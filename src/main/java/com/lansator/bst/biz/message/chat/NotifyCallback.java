/*
 * Ends the loading state started by notifyProductId and, on failure, shows the server's alert
 * text; success has no visible effect.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;

class NotifyCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {
    private final ChatPresenter2 presenter;

    NotifyCallback(ChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> response) {
        presenter.view.hideLoading();
        if (response.hasError()) {
            presenter.view.showError(response.getAlert());
        }
    }
}
