/*
 * Passes the online experts result to the view. On error the view still gets a call, with an empty
 * ChatOnlineExpertsInfo, so it is updated for both outcomes.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.api.ResultCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.model.message.ChatOnlineExpertsInfo;

class OnlineExpertsCallback implements ResultCallback<ChatOnlineExpertsInfo> {

    final ChatPresenter presenter;

    OnlineExpertsCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ChatOnlineExpertsInfo> response) {
        if (response.hasError()) {
            presenter.view.showOnlineExperts(new ChatOnlineExpertsInfo());
        } else {
            presenter.view.showOnlineExperts(response.getData());
        }
    }
}
