/*
 * Receives the chat's customer details. On success it stores the customer, makes the customer's
 * uid the chat target, shows the info and starts loading history. A network error or a missing
 * customer shows a retry toast instead.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.message.MessageChatInfo;

class ChatInfoCallback implements ResultCallback<MessageChatInfo> {
    private final ChatPresenter2 presenter;

    ChatInfoCallback(ChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<MessageChatInfo> response) {
        if (response.hasError()) {
            presenter.view.showToast("加载失败，请稍候重试");
        } else {
            MessageChatInfo chatInfo = response.getData();
            if (chatInfo == null || chatInfo.getCustomer() == null) {
                presenter.view.showToast("加载错误，请稍候重试");
            } else {
                presenter.customer = chatInfo.getCustomer();
                // targetUid must be set before refresh, because loadHistory uses it as the
                // conversation key and as cid.
                presenter.targetUid = presenter.customer.getUid();

                presenter.view.showChatInfo(chatInfo);

                presenter.refresh();
            }
        }
    }
}
