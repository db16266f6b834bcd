/*
 * Handles the chat room list response for ChatListFragment. It parses the body leniently, shows
 * the error state on a null parse, and shows the empty state when getData() is empty. Otherwise it
 * replaces the fragment's chatRooms and shows the content. onFinish passes notifyAction on to the
 * owner.
 */
package com.lansator.sportsapp.biz.onlinepage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dklive.DkChatListInfo;

class ChatListResponseListener extends AbStringHttpResponseListener {
    final ChatListFragment owner;

    ChatListResponseListener(ChatListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        owner.presenter.showError();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        owner.notifyAction();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        DkChatListInfo info = JsonHelper.fromJsonLenient(content, DkChatListInfo.class);
        if (info == null) {
            owner.presenter.showError();
            return;
        }

        // An empty result shows the empty state and leaves the earlier chatRooms untouched.
        if (info.getData().size()==0){
            owner.presenter.showEmpty();
            return;
        }

        // Clearing first means a reload replaces the rooms instead of appending them.
        owner.chatRooms.clear();
        owner.chatRooms.addAll(info.getChatRoomList());
        owner.adapter.notifyDataSetChanged();
        owner.presenter.showContent();

    }
}
