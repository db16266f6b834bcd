/*
 * Listens for chat-room member exits on behalf of ScoreChatPresenter. When the exiting member is
 * the current user and the room is the presenter's room, it records entering that room again in
 * ChatRecordStore.
 */
package com.lansator.bst.biz.homescore.chat;

import android.text.TextUtils;

import com.common.im.listener.SimpleChatRoomChangeListener;
import com.lansator.im.ChatRecordStore;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;

class ImRoomMemberListener extends SimpleChatRoomChangeListener {
    final ScoreChatPresenter presenter;

    ImRoomMemberListener(ScoreChatPresenter scoreChatPresenter) {
        this.presenter = scoreChatPresenter;
    }

    @Override
    public void onMemberExited(String hxRoomId, String hxRoomName, String hxMemberName) {
        // After onDetach the presenter sets detached, so late events from the chat SDK are
        // ignored.
        if (this.presenter.detached) {
            return;
        }
        if (TextUtils.isEmpty(this.presenter.chatRoomId)) {
            return;
        }
        User u = MyApplication.getCurrentUser();
        // Both the room id and the current user's chat name must match; exits by other members or
        // in other rooms are ignored.
        if (TextUtils.equals(this.presenter.chatRoomId, hxRoomId) && (TextUtils.equals(hxMemberName, u.getHxName()))){
            ChatRecordStore.enterRoom(this.presenter.chatRoomId);
        }
    }
}
