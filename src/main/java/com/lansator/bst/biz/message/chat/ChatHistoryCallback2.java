/*
 * Handles one history page. On failure or a non-zero code it reports the error and still starts
 * the live chat. On success it records whether more pages exist and hands the page to the async
 * loader.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.message.ChatHistoryInfo;

class ChatHistoryCallback2 implements ResultCallback<ChatHistoryInfo> {
    private final ChatPresenter2 presenter;

    ChatHistoryCallback2(ChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ChatHistoryInfo> response) {
        if (response.hasError()) {
            presenter.view.onHistoryError();
            presenter.initChat();
        } else {
            ChatHistoryInfo info = response.getData();
            if (info.getCode() == 0) {
                presenter.hasMore = info.hasNext();
                presenter.loadHistoryAsync(info);

                // Example: page 1 with hasNext makes the next loadHistory call request page 2.
                if (info.hasNext()) presenter.page++;
            } else {
                presenter.view.onHistoryError();
                presenter.initChat();
            }

        }
    }
}
