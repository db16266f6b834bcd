/*
 * Pairs the chat list view with its presenter. The view exposes loading, the first page
 * (showMessages), older pages (prependMessages), single live messages (addMessage), and red-packet
 * grab results and details. The presenter takes start, load-more, detach and grab requests back
 * from the view.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

import java.util.List;

public interface ChatContract {
    interface ChatView extends BaseView<ChatPresenter> {
        void showLoading();

        void hideLoading();

        void addMessage(MessageData messageData);

        void releaseMedia();

        Context getContext();

        void prependMessages(List messages1);

        void showMessages(List<MessageData> messages, boolean hasMore);

        void showGrabResult(boolean isGrabSuccess, ExtData extData, DkGrabRedResult data);

        void showRedDetail(DkGrabRedResult.DataEntity data);
    }

    interface ChatPresenter extends BasePresenter {
        void loadMore();

        void onDetach();

        void grabRedPacket(MessageData message);
    }
}
