/*
 * Shows a group chat page that depends on login state. Lazy load registers for login events and
 * runs onLoginEvent once. When logged out, this shows a login tip with a button to the login
 * screen and removes any chat. When logged in, it fetches group info through GroupInfoCallback,
 * which stores groupInfo and calls showChatFragment to place a MessageChatFragment in the
 * container. Hidden-state changes, visibility hints and retry re-check login and reload when
 * needed.
 */
package com.lansator.bst.biz.message.dk;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.api.message.MessageServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.message.chat.ChatPresenter;
import com.lansator.bst.biz.message.chat.MessageChatFragment;
import com.lansator.bst.model.message.MessageDkGroupInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.util.LoadingStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p/>
 * 消息大咖界面，聊天群
 */
public class MessageDkGroupFragment extends BaseFragment implements LoadingStateView.OnRetryListener, View.OnClickListener {

    private static final int LOGIN_TIPS_GRAVITY = 17;
    private static final String ARG_SHOW_TOP = "show_top";
    /**
     * Package-private so GroupInfoCallback can switch states; its empty view is the login tip.
     */
    LoadingStateView pageState;
    /**
     * 大咖群信息
     */
    MessageDkGroupInfo groupInfo;
    private MessageServerApi api;
    /**
     * Defaults to true when no arguments are set; MessageDkIndexFragment passes false to hide the
     * toolbar inside its tabs.
     */
    private boolean showTop = true;

    /**
     * @param showTop true 显示工具栏
     * @return fragment instance
     */
    public static MessageDkGroupFragment newInstance(boolean showTop) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_TOP, showTop);
        MessageDkGroupFragment fragment = new MessageDkGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private MessageChatFragment chatFragment;

    /**
     * 加载DK群信息，包括群id和房间id
     */
    private void loadGroupInfo() {
        // An attached chat already has its group info, so no new request is made; a removed chat,
        // as after logout, lets the load proceed.
        if (chatFragment != null && chatFragment.isAdded()) return;
        api.getDkGroup(new GroupInfoCallback(this));
    }

    /**
     * Requires groupInfo to be set, because a new chat presenter reads its group and room id. A
     * chat that is not attached, including one removed on logout, is replaced by a new one; an
     * attached chat is only shown again if it is hidden.
     */
    final void showChatFragment() {
        if (chatFragment == null || !chatFragment.isAdded()) {
            chatFragment = new MessageChatFragment();
            chatFragment.setPresenter(new ChatPresenter(groupInfo.getGroupId(), groupInfo.getRoomId(), chatFragment));
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!chatFragment.isAdded()) {
            transaction
                    .replace(R.id.container_fl, chatFragment)
                    .commitAllowingStateLoss();
        } else {
            if (chatFragment.isHidden()) {
                transaction.show(chatFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onRetry() {
        loadGroupInfo();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        EventBus.getDefault().register(this);

        // A null event is accepted because onLoginEvent reads login state from NavigationHelper,
        // not from the event; this call sets the first tip or content state.
        onLoginEvent(null);

        // 如果已登录-加载大咖群信息
        if (NavigationHelper.isLoggedIn(getActivity())) {
            loadGroupInfo();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dk_chat_room_login_btn) {
            startActivity(new Intent(getContext(), UserLoginActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View tipView = View.inflate(getContext(), R.layout.view_login_tips, null);
        tipView.findViewById(R.id.dk_chat_room_login_btn).setOnClickListener(this);

        pageState = new LoadingStateView.Builder(getContext())
                .putEmptyView(tipView, LOGIN_TIPS_GRAVITY)
                .build();
        pageState.setRetryListener(this);
        api = new MessageServerApi(getContext());

        if (getArguments() != null) {
            showTop = getArguments().getBoolean(ARG_SHOW_TOP);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_dk_group, container, false);

        pageState.wrapView(view.findViewById(R.id.container_fl));

        ((Toolbar) view.findViewById(R.id.tool_bar)).setVisibility(showTop ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checked because onLazyLoad may never have run, so this fragment may not be registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 重新显示时，未登录则显示登录提示
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


        // Acts only on becoming visible. Logged out shows the login tip; logged in shows the
        // content when group info is already held, or requests it otherwise.
        if (!hidden) {
            if (!NavigationHelper.isLoggedIn(getActivity())) {
                pageState.showEmptyView(LOGIN_TIPS_GRAVITY);
            } else {

                if (groupInfo != null) {
                    pageState.showContent();
                } else {
                    loadGroupInfo();
                }
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reloads only once the views exist, the page is visible, the user is logged in and the
        // page is in a state other than 0; loadGroupInfo still skips the request if a chat is
        // attached.
        if (isViewReady() && isVisibleToUser && NavigationHelper.isLoggedIn()) {
            if (pageState.getState() != 0) {

                // 切换显示时，重新加载群数据
                loadGroupInfo();
            }
        }
    }

    /**
     * Runs on the main thread because it changes views and commits fragment transactions. Logging
     * in shows the content and either reuses the stored groupInfo or loads it. Logging out shows
     * the login tip and removes the chat, while groupInfo is kept so a later login can show a new
     * chat without another request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (NavigationHelper.isLoggedIn()) {
            pageState.showContent();
            if (groupInfo != null) {
                showChatFragment();
            } else {
                loadGroupInfo();
            }
        } else {
            pageState.showEmptyView(LOGIN_TIPS_GRAVITY);
            if (chatFragment != null && chatFragment.isAdded()) {
                getChildFragmentManager().beginTransaction()
                        .remove(chatFragment)
                        .commitAllowingStateLoss();
            }
        }
    }
}
