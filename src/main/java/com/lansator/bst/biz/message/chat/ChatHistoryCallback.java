/*
 * Handles the result of a chat history request. On error it shows a toast and tells the view;
 * otherwise it works out whether more pages remain and hands the page to the presenter for
 * conversion.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.socket.ChatHistoryData;
import com.lansator.sportsapp.util.ToastHelper2;

class ChatHistoryCallback implements ResultCallback<ChatHistoryData.DataEntity> {

    final ChatPresenter presenter;

    ChatHistoryCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ChatHistoryData.DataEntity> response) {
        if (response.hasError()) {
            // lastMsgId is left unchanged on error, so calling loadHistory again requests the same
            // page.
            ToastHelper2.getInstance(presenter.view.getContext()).showToast("加载失败，请重进尝试");
            presenter.view.onHistoryError();
        } else {
            final ChatHistoryData.DataEntity entity = response.getData();
            // More pages remain while getLast() exceeds getCurrent(). For example, last 5 and
            // current 3 give true, while last 3 and current 3 give false.
            final boolean hasMore = entity.getLast() > entity.getCurrent();
            presenter.processHistory(entity, hasMore);
        }
    }
}
