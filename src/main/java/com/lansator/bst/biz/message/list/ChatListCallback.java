/*
 * Handles the chat-list request for MessageListPresenter and turns the response into a LoadResult
 * for the view. On success it then asks the presenter to continue loading, so the chat rows come
 * first and further rows follow them.
 */
package com.lansator.bst.biz.message.list;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.message.MessageChatListInfo;

import java.util.ArrayList;
import java.util.Collections;

/**
 * {@link MessageListPresenter} 列表回调
 */
class ChatListCallback implements ResultCallback<MessageChatListInfo> {

    final MessageListPresenter presenter;

    ChatListCallback(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<MessageChatListInfo> response) {

        if (response.hasError()) {
            // hasNext and refresh are both true, so the fragment shows its full-screen error view
            // rather than a footer error.
            presenter.view.setCallback(new MessageListContract.LoadResult(false, response.getAlert(), Collections.emptyList(), true, true));
        } else {

            MessageChatListInfo data = response.getData();

            // The list is copied into a new ArrayList because LoadResult takes a List<Object>, and
            // a list of entities cannot be passed as one directly.
            presenter.view.setCallback(new MessageListContract.LoadResult(true, "", new ArrayList<>(data.getList()), true, true));

            // Runs only after the chat rows reach the view, so the next load is appended after
            // them.
            presenter.loadPage(false);
        }
    }
}
