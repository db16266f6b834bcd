/*
 * Contract between the chat screen and its presenter. View2 lists what the presenter can ask the
 * screen to show, and Presenter lists the actions the screen can trigger.
 */
package com.lansator.bst.biz.message.chat;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.message.ChatOnlineExpertsInfo;
import com.lansator.bst.model.message.MessageChatInfo;
import com.lansator.bst.model.message.MessageGroupDetail;
import com.lansator.sportsapp.model.socket.PushNewProduct;

import java.util.List;

public interface MessageChatContract {

    interface View2 extends BaseView<Presenter> {

        void showOnlineExperts(ChatOnlineExpertsInfo onlineExperts);

        void hideLoading();

        void showLoading();

        void showChatInfo(MessageChatInfo chatInfo);

        /**
         * hasMore tells the screen whether another history page can be requested.
         */
        void showMessages(List<Object> messages, boolean hasMore);

        void setLoadMoreEnabled(boolean enabled);

        /**
         * Used after live inserts and receives the same shared list.
         */
        void updateMessages(List<Object> messages);

        void showToast(String str);

        void scrollToBottom();

        void onMessageSent();

        /**
         * Called when a history page fails or returns a non-zero code.
         */
        void onHistoryError();

        void showGroupDetail(MessageGroupDetail detail);

        /**
         * The presenter uses this to build its API client, read the current user and create
         * message builders.
         */
        Context getContext();

        void showEmpty();

        void showError(String alert);

        /**
         * A member without a bound mobile number is asked to bind one before chatting.
         */
        void showBindMobile();
    }

    interface Presenter extends BasePresenter {

        void sendText(String str);

        void sendImage(String imagePath);

        void sendAudio(String path);

        void sendProductId(String pid);

        void sendProduct(PushNewProduct productData);

        void loadHistory();

        void detach();

        void uploadImage(String path);

        List<Object> getMessages();

        void expertsOnline();

        /**
         * Receives the red packet of the group chat.
         */
        void release();
    }
}
