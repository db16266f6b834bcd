/*
 * Handles the chat tab list reply for MessageDkIndexFragment. An error and an empty list both show
 * the fragment's error state, whose retry reloads the tabs; a non-empty list is handed to showTabs
 * to build the pages.
 */
package com.lansator.bst.biz.message.dk;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.message.MessageDkChatTab;

import java.util.List;

class ChatTabsCallback implements ResultCallback<List<MessageDkChatTab>> {
    final MessageDkIndexFragment fragment;

    ChatTabsCallback(MessageDkIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<MessageDkChatTab>> response) {
        if (response.hasError()) {
            fragment.pageState.showError();
        } else {
            List<MessageDkChatTab> list = response.getData();
            if (list.isEmpty()) {
                fragment.pageState.showError();
            } else {
                fragment.showTabs(list);
            }
        }
    }
}
