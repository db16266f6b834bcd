/*
 * Turns the customer chat list response into a LoadResult for the MessageServicePresenter's view.
 * The error path passes the server alert and an empty list, and the success path passes the
 * returned entries.
 */
package com.lansator.bst.biz.message.list;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.message.MessageChatListInfo;

import java.util.ArrayList;
import java.util.Collections;

class MessageChatListCallback implements ResultCallback<MessageChatListInfo>{
    final MessageServicePresenter presenter;

    MessageChatListCallback(MessageServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<MessageChatListInfo> apiRequestResponse2) {
        if (apiRequestResponse2.hasError()){
            MessageListContract.LoadResult loadResult = new MessageListContract.LoadResult(false, apiRequestResponse2.getAlert(), Collections.<Object>emptyList(), false, true);
            presenter.view.setCallback(loadResult);
        }else {
            MessageChatListInfo chatListInfo = apiRequestResponse2.getData();
            // The entries are copied into an ArrayList<Object> because LoadResult carries a list
            // of Object items.
            ArrayList<Object> list = new ArrayList<Object>(chatListInfo.getList());
            presenter.view.setCallback(new MessageListContract.LoadResult(true, "", list, false, true));
        }
    }
}
