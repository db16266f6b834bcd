/*
 * Handles one chat history page response. On error it shows a toast and stops. Otherwise it passes
 * the page to ChatPresenter.showChatHistory with a flag computed from the page counters.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.socket.ChatHistoryData;
import com.lansator.sportsapp.util.ToastUtil;

class ChatHistoryCallback implements ResultCallback<ChatHistoryData.DataEntity> {
    final ChatPresenter presenter;

    ChatHistoryCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ChatHistoryData.DataEntity> response) {

        if(response.hasError()){
            ToastUtil.with(presenter.view.getContext()).show("");
            return;
        }

        ChatHistoryData.DataEntity dataEntity = response.getData();
        // True when last exceeds current; for example last 3 and current 1 gives true, while equal
        // values give false.
        boolean showNew = dataEntity.getLast() > dataEntity.getCurrent();

        presenter.showChatHistory(dataEntity, showNew);
    }
}
