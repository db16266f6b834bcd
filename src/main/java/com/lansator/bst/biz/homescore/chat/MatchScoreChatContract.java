/*
 * MVP contract for the match score chat screen. The presenter side carries actions started by the
 * user or the lifecycle: paging, refresh, detach and message deletion. The view side carries the
 * calls the presenter makes back to render state, such as whole message lists, single new or
 * changed messages, red packet and grab results, chat info and the loading state. BaseView's
 * generic parameter binds each view to this presenter type.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.dkactvity.MatchChatInfo;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

import java.util.List;

public class MatchScoreChatContract {



    interface MatchScoreChatPresenter extends BasePresenter {

        /**
         * 加载更多
         */
        void loadMore();

        void refresh();

        void onDetach();

        void deleteMessage(MessageData messageData);

    }

    interface MatchScoreChatView extends BaseView<MatchScoreChatPresenter> {
        Context getContext();

        void finishRefresh();

        void showGrabResult(boolean showResultDialog, ExtData extData, DkGrabRedResult dkGrabRedResult);

        void hideKeyboard();

        void hideEmojiPanel();

        void showRedPacket(DkGrabRedResult.DataEntity data);

        void showLoading();

        void showChatInfo(MatchChatInfo chatInfo);

        void showNewMessage(MessageData data);

        void showMessages(List<MessageData> messageList, boolean forceScroll);

        void updateMessage(MessageData messageData);

        /**
         * 获取Fragment
         */
        Fragment getFragment();
    }
}
