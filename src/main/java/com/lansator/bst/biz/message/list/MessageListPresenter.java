/*
 * Presents a message list for one type, combining a customer chat list request with message pages
 * of 20. start resets the page, calls refresh, adds a chat-room subscriber and registers with
 * EventBus. refresh sends the customer list request, while loadMore requests the current page
 * without resetting it. onDetach, tied to ON_DESTROY of the view's context when that context is a
 * LifecycleOwner, disposes the API and removes both registrations.
 */
package com.lansator.bst.biz.message.list;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.lansator.bst.api.message.MessageServerApi;
import com.lansator.bst.model.message.MsgCountChangeEvent;
import com.lansator.im.ChatRecordStore;
import com.lansator.im.ChatRoomSubscriber;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.evbus.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageListPresenter implements MessageListContract.MessageListPresenterContract, LifecycleObserver {
    MessageListContract.MessageListView view;
    private MessageServerApi api;
    /**
     * Reset to 1 by start, refresh and loadPage(true); loadPage(false) sends it unchanged.
     */
    int page = 1;
    private String type;
    private ChatRoomSubscriber eventListener;

    public MessageListPresenter(MessageListContract.MessageListView view, String type) {
        this.view = view;
        this.type = type;
        this.api = new MessageServerApi(view.getContext());
        // Only the context's lifecycle is observed; with a context that is not a LifecycleOwner,
        // onDetach has to be called explicitly.
        if (view.getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) view.getContext()).getLifecycle().addObserver(this);
        }
    }

    private void requestList() {
        api.getCustomerList(type, new ChatListCallback(this));
    }

    private void registerEvent() {
        // Created once and reused, so onDetach removes the same subscriber instance.
        if (eventListener == null) {
            eventListener = new ChatMessageListener(this);
        }
        ChatRecordStore.getInstance().addSubscriber(eventListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDetach() {
        api.dispose();
        if (eventListener != null) {
            ChatRecordStore.getInstance().removeSubscriber(eventListener);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void start() {
        // refresh resets page too, so start always begins at page 1.
        page = 1;
        refresh();
        registerEvent();
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadMore() {
        loadPage(false);
    }

    /**
     * The service chats come first (shown as a refresh); their callback then appends the first page
     * of messages.
     */
    @Override
    public void refresh() {
        page = 1;
        requestList();
    }

    void loadPage(final boolean isRefresh) {
        // type "4" is not loaded as a paged message list
        if (TextUtils.equals(type, "4")) {
            return;
        }
        if (isRefresh) {
            page = 1;
        }
        // Requests the current page with a size of 20 and hands isRefresh to the callback along
        // with this presenter.
        api.getMessages(type, page, 20, new MessageListCallback(this, isRefresh));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Reloads only if the user is logged in when the event arrives.
        if (LoginChecker.isLoggedIn()) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCountChange(MsgCountChangeEvent event) {
        if (event == null) {
            return;
        }
        // Type 0 only redraws the current items, type 1 reloads from page 1, and any other type is
        // ignored.
        switch (event.getMsgType()) {
            case 0:
                view.notifyDataChanged();
                break;
            case 1:
                refresh();
                break;
        }
    }
}
