/*
 * Handles the group info reply for MessageDkGroupFragment. On error it shows the retryable error
 * state. On success it stores the data in groupInfo before calling showChatFragment, which reads
 * the group and room id from it to build the chat presenter.
 */
package com.lansator.bst.biz.message.dk;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.message.MessageDkGroupInfo;

class GroupInfoCallback implements ResultCallback<MessageDkGroupInfo> {
    final MessageDkGroupFragment fragment;

    GroupInfoCallback(MessageDkGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<MessageDkGroupInfo> response) {
        if (response.hasError()) {
            fragment.pageState.showError();
        } else {
            fragment.groupInfo = response.getData();
            fragment.pageState.showContent();
            fragment.showChatFragment();
        }
    }
}
