/*
 * Handles the room-detail response for the chat-room activity: an error switches its loading view
 * to the error state, otherwise the content is shown and the returned detail is handed to
 * showRoomDetail.
 */
package com.lansator.bst.biz.message.dk.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.dklive.ChatRoomDetail;

class ChatRoomCallback implements ResultCallback<ChatRoomDetail.DataEntity> {
    final MessageDkChatActivity activity;

    ChatRoomCallback(MessageDkChatActivity ac) {
        activity = ac;
    }

    @Override
    public void onResult(ApiRequestResponse2<ChatRoomDetail.DataEntity> response) {
        if (response.hasError()) {
            activity.loadingView.showError();
        } else {
            activity.loadingView.showContent();
            activity.showRoomDetail(response.getData());
        }
    }
}
