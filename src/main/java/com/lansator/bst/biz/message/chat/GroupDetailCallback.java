/*
 * Handles the group detail result. Nothing happens on error; on success the detail is shown only
 * when its title is non-empty, and the conversation is marked read either way.
 */
package com.lansator.bst.biz.message.chat;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.message.MessageGroupDetail;

class GroupDetailCallback implements ResultCallback<MessageGroupDetail> {

    final ChatPresenter presenter;

    GroupDetailCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<MessageGroupDetail> response) {
        if (response.hasError()) {

        } else {
            // An empty or null title keeps the view from showing the detail at all.
            if (!TextUtils.isEmpty(response.getData().getTitle())) {
                presenter.view.showGroupDetail(response.getData());
            }

            presenter.markConversationRead();
        }
    }
}
