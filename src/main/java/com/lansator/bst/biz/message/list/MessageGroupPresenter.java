/*
 * Loads the group list for one message type and keeps it current for a list view. start requests
 * the groups, registers with EventBus and adds a chat-room subscriber to ChatRecordStore. Login
 * events send a fresh request, and message-count events of type 0 start the Rx reload. onDetach,
 * run at ON_DESTROY of the observed lifecycle, undoes each registration and disposes the API and
 * any Rx subscription.
 */
package com.lansator.bst.biz.message.list;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.lansator.bst.api.message.MessageServerApi;
import com.lansator.bst.model.message.MessageGroupListInfo;
import com.lansator.bst.model.message.MsgCountChangeEvent;
import com.lansator.im.ChatRecordStore;
import com.lansator.im.ChatRoomSubscriber;
import com.lansator.rx.RxSchedulers;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.evbus.LoginEvent;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageGroupPresenter implements MessageListContract.MessageListPresenterContract, LifecycleObserver {
    MessageListContract.MessageListView view;
    private MessageServerApi api;
    List<MessageGroupListInfo.ListEntity> entities;
    private String msgType;
    private ChatRoomSubscriber eventListener;
    private io.reactivex.disposables.Disposable disposable;

    public MessageGroupPresenter(MessageListContract.MessageListView view) {
        // Without a type, the presenter uses "0".
        this(view, "0");
    }

    public MessageGroupPresenter(MessageListContract.MessageListView view,String msgType) {
        this.view = view;
        this.msgType =msgType;
        api = new MessageServerApi(view.getContext());
        // Prefers the view's own lifecycle, then its context's, so onDetach runs when whichever
        // one is destroyed. If neither is a LifecycleOwner, onDetach has to be called explicitly.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        } else if (view.getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) view.getContext()).getLifecycle().addObserver(this);
        }
    }

    private void loadGroups() {
        api.getGroups(msgType,new GroupListCallback(this));
    }

    private void registerEvent() {
        // The listener is created once and reused, so onDetach removes the same instance that was
        // added.
        if (eventListener == null) {
            eventListener = new GroupMessageListener(this);
        }
        ChatRecordStore.getInstance().addSubscriber(eventListener);
    }

    @Override
    public void loadMore() {
        // loadMore and refresh both reload the whole list; this presenter has no paging.
        loadGroups();
    }

    @Override
    public void refresh() {
        loadGroups();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDetach() {
        api.dispose();
        if (eventListener != null) {
            ChatRecordStore.getInstance().removeSubscriber(eventListener);
        }
        // Checked first so onDetach also works when start never registered the presenter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void start() {
        loadGroups();
        EventBus.getDefault().register(this);
        registerEvent();
    }

    // Rebuilds the group list asynchronously; the subscription is disposed in onDetach
    final void loadGroupsRx() {
        disposable = Observable.create(new GroupListSource(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new GroupListConsumer(this), new GroupListErrorConsumer(this), new GroupNoopAction(this));


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Reloads only if the user is logged in when the event arrives; other login events are
        // ignored.
        if (LoginChecker.isLoggedIn()) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCountChange(MsgCountChangeEvent event) {
        if (event == null) {
            return;
        }
        // Only type 0 count changes trigger the Rx reload; all other types are ignored.
        if (event.getMsgType() == 0) {
            loadGroupsRx();
        }
    }
}
