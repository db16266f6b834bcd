/*
 * Loads the customer chat list with an empty type for a view: start and refresh send the same
 * request, loadMore does nothing, and onDetach only disposes the API. Results reach the view
 * through MessageChatListCallback.
 */
package com.lansator.bst.biz.message.list;

import com.lansator.bst.api.message.MessageServerApi;

public class MessageServicePresenter implements MessageListContract.MessageListPresenterContract {
    MessageListContract.MessageListView view;
    private MessageServerApi api;

    public MessageServicePresenter(MessageListContract.MessageListView view) {
        this.view = view;
        this.api = new MessageServerApi(view.getContext());
    }

    private void loadChatList() {
        api.getCustomerList("",new MessageChatListCallback(this));
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        loadChatList();
    }

    @Override
    public void refresh() {
        loadChatList();
    }

    @Override
    public void loadMore() {

    }
}
