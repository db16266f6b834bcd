/*
 * Handles the match chat-room info request and decides how the presenter proceeds. The info is
 * stored and shown first. With loadOnStart it sets the room id, builds a history loader and loads
 * history, and the history callback then joins the room. Otherwise it joins the room straight
 * away.
 */
package com.lansator.bst.biz.homescore.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.dkactvity.MatchChatInfo;
import com.lansator.sportsapp.biz.dklivechatpage.other.ChatHistoryLoader;

class ChatInfoCallback implements ResultCallback<MatchChatInfo> {
    final ScoreChatPresenter presenter;

    ChatInfoCallback(ScoreChatPresenter scoreChatPresenter) {
        this.presenter = scoreChatPresenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<MatchChatInfo> apiRequestResponse2) {
        if (apiRequestResponse2.hasError()) {
            // On error the view is left in its loading state and no room is joined or loaded.
            this.presenter.view.showLoading();
            return;
        }
        presenter.matchChatInfo = apiRequestResponse2.getData();
        presenter.view.showChatInfo(presenter.matchChatInfo);
        if (presenter.loadOnStart) {
            // chatRoomId is assigned only on this path. isChatMessage compares messages against
            // it.
            presenter.chatRoomId = presenter.matchChatInfo.getHxchatroom();
            this.presenter.historyLoader = new ChatHistoryLoader(this.presenter.context, this.presenter.chatRoomId);
            this.presenter.loadMore();
            return;
        }
        presenter.joinRoom();
    }
}
