/*
 * Handles the group-info response for the chat fragment by stopping the pull-to-refresh spinner,
 * then showing either the error view or the content with the new group info.
 */
package com.lansator.bst.biz.message.dk.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.message.MessageDkGroupInfo;

class GroupInfoCallback implements ResultCallback<MessageDkGroupInfo> {
    final DkChatFragment fragment;

    GroupInfoCallback(DkChatFragment ch) {
        fragment = ch;
    }

    @Override
    public void onResult(ApiRequestResponse2<MessageDkGroupInfo> response) {
        // Runs for both outcomes, so the spinner stops even after a failure.
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            fragment.viewHelper.showError();
        } else {
            fragment.onDetach();
            fragment.viewHelper.showContent();

            fragment.groupInfo = response.getData();

            fragment.updateVideoView();
            fragment.updateLoginState();
        }
    }
}
