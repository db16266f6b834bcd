/*
 * Forwards the chat task list response from PromotionProductApi.loadChatTaskList to
 * ChatTaskListListener.onChatTaskListResult.
 */
package com.lansator.bst.biz.product.promotion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.chattask.ChatTaskListModel;

import java.util.ArrayList;

/**
 * 聊天任务列表
 */
class ChatTaskListCallback implements ResultCallback<ArrayList<ChatTaskListModel>> {

    final PromotionProductApi requester;
    final PromotionCallbacks.ChatTaskListListener listener;

    ChatTaskListCallback(PromotionProductApi requester, PromotionCallbacks.ChatTaskListListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ArrayList<ChatTaskListModel>> response) {
        // True only without an error and with code 0; when it is false the listener still receives
        // getAlert() and whatever list getData() holds, so it must check that data itself.
        boolean state = !response.hasError() && response.getCode() == 0;
        listener.onChatTaskListResult(state, response.getAlert(), response.getData());
    }
}
