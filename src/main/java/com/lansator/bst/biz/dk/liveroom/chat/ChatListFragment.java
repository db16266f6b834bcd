/*
 * Hosts the chat list for one chat. It builds its presenter from the fragment arguments, creates
 * the multi-type adapter and its row delegates on first lazy load, and only then starts the
 * presenter. The presenter pushes pages and live messages back through the view methods, and row
 * taps come back through the item listener methods, which open the action popup or the grab flow.
 * ChatActionListener and ScrollToLastRunnable read chatList, chatId, liveId, chatListener and
 * lastIndex directly. One VideoPlayLayout is tracked at a time; starting new media stops it and
 * posts MediaPlayEvent(1), which this fragment also receives.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.dk.liveroom.ChatInfoActionPop;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.model.dkactvity.MediaPlayEvent;
import com.lansator.bst.widget.NormalAudioPlayButton;
import com.lansator.bst.widget.VideoPlayLayout;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.dialog.GrabRedPackageDialog;
import com.lansator.sportsapp.biz.dklivechatpage.other.ChatMessageListener;
import com.lansator.sportsapp.biz.dklivechatpage.reddetail.RedDetailActivity;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.dklive.GrabRedPackageExtra;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Chat list screen. It is the view for ChatPresenter and receives item clicks from the row
 * delegates.
 */
public class ChatListFragment extends BaseFragment implements ChatContract.ChatView, StateViewHelper.StateViewListener, LoadMoreDelegate.LoadMoreCallback,
        ChatItemListener, View.OnClickListener {


    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_CHAT_ID = "params_chat_id";
    private static final String ARG_MATCH_ID = "params_match_id";
    private static final String ARG_LIVE_ID = "params_live_id";
    private static final String ARG_TYPE = "params_type";
    /**
     * Passed to the activity's startActivityForResult in onClick, so the login result is delivered
     * to the host activity, not to this fragment.
     */
    public static final int REQUEST_LOGIN = 1;


    private StateViewHelper stateViewHelper;
    private ChatContract.ChatPresenter presenter;
    /**
     * Null until onViewCreated, and ScrollToLastRunnable uses it directly.
     */
    RecyclerView chatList;
    private MultiTypeAdapter adapter;
    /**
     * Kept from the latest load-more or retry callback so that showMessages can update its status
     * later; it is null before the first one.
     */
    private LoadMoreFooterView footerView;

    private LoadingDialog2 loadingDialog;
    String chatId;
    private String matchId;
    String liveId;
    private int type = TYPE_DEFAULT;
    /**
     * Starts true so that the first load-more reaches the presenter; each showMessages call
     * replaces it.
     */
    private boolean hasMore = true;
    ChatMessageListener chatListener;
    /**
     * The video row started last. It is stopped when other media starts, on MediaPlayEvent(1), and
     * in onDestroyView.
     */
    private VideoPlayLayout videoLayout;

    private View loginTipLayout;



    public static final int TYPE_DEFAULT = 2;
    /**
     * Number of messages added by the latest prependMessages. addMessage inserts there and the
     * scroll targets it; showMessages leaves it unchanged, so it stays 0 until a prepend.
     */
    int lastIndex = 0;

    public static ChatListFragment newInstance(String chatId, String matchId, String liveId, int type) {

        Bundle args = new Bundle();
        args.putString(ARG_CHAT_ID, chatId);
        args.putString(ARG_MATCH_ID, matchId);
        args.putString(ARG_LIVE_ID, liveId);
        args.putInt(ARG_TYPE, type);
        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(ChatContract.ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's life, for the stop of its video when another player starts.
        EventBus.getDefault().register(this);
        // The defaults give empty strings, not null, when an argument is missing.
        chatId = getArguments().getString(ARG_CHAT_ID, "");
        matchId = getArguments().getString(ARG_MATCH_ID,"");
        liveId = getArguments().getString(ARG_LIVE_ID, "");
        type = getArguments().getInt(ARG_TYPE, TYPE_DEFAULT);

        stateViewHelper = new StateViewHelper.StateViewBuilder(getContext()).build();
        stateViewHelper.setRetryListener(this);

        // Built here from the arguments read just above; setPresenter can replace it afterwards.
        presenter = new ChatPresenter(this, chatId,matchId, type);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through stateViewHelper so that releaseMedia can switch to its
        // error view and onRetry can restart loading.
        return stateViewHelper.inflateView(R.layout.fragment_dk_chat_list_new);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events keep arriving while the view is
        // destroyed and recreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter when the view goes, and stops any playing video so it does not
        // keep playing with no view.
        presenter.onDetach();
        if (videoLayout != null) {
            videoLayout.stopPlay();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatList = view.findViewById(R.id.list_rv);
        loginTipLayout = view.findViewById(R.id.login_tip_layout);
        view.findViewById(R.id.login_btn).setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        // One dialog is created and reused: it is shown again if it is already added, or else
        // added under the tag "loading". commitAllowingStateLoss lets this run even after the
        // state has been saved.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (loadingDialog.isAdded()) {
            transaction.show(loadingDialog);
        } else {
            transaction.add(loadingDialog, "loading");
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void hideLoading() {
        // Must follow showLoading, because loadingDialog is only created there.
        loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void showMessages(List<MessageData> datas, boolean hasMore) {
        // Appends at the end of the list. The footer is hidden while more pages exist and shows
        // the end once hasMore is false; before any load-more callback there is no footer to
        // update.
        adapter.addItems(datas);
        this.hasMore = hasMore;
        if (footerView != null) {
            footerView.setStatus(hasMore ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void addMessage(MessageData messageData) {
        // Example: after 20 older messages are prepended, lastIndex is 20, so this message is
        // placed at position 20 and the list scrolls there.
        adapter.addItem(lastIndex,messageData);
        scrollToBottom();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The adapter exists only from here onwards, so any view method that touches it must not
        // run before the first lazy load.
        chatList.setLayoutManager(new LinearLayoutManager(getActivity()));
        chatList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.light_gray))
                .build());

        adapter = new MultiTypeAdapter(true, this);

        NormalChatItemDelegate normalDelegate = new NormalChatItemDelegate(getContext());
        normalDelegate.setListener(this);

        AdminChatItemDelegate adminDelegate = new AdminChatItemDelegate(getContext());
        adminDelegate.setListener(this);

        MyChatItemDelegate myChatItemDelegate = new MyChatItemDelegate(getContext());
        myChatItemDelegate.setListener(this);


        ExpertChatItemDelegate expertDelegate = new ExpertChatItemDelegate(getContext());
        expertDelegate.setListener(this);

        // The adapter asks each delegate's isForViewType to pick a row: normal messages have view
        // type 17 and the user's own messages have 18, while lists of TjListItem go to
        // ChatAnalysisItemDelegate.
        adapter.delegateManager.addDelegate(normalDelegate);
        adapter.delegateManager.addDelegate(adminDelegate);
        adapter.delegateManager.addDelegate(myChatItemDelegate);
        adapter.delegateManager.addDelegate(expertDelegate);
        adapter.delegateManager.addDelegate(new AdListItemDelegate());
        adapter.delegateManager.addDelegate(new ChatAnalysisItemDelegate());


        chatList.setAdapter(adapter);


        // Started only after setAdapter, so the messages it delivers have an adapter to go into.
        presenter.start();

        stateViewHelper.showContent();

        // The tip is shown for logged-out users, and nothing here hides it again.
        if (!LoginChecker.isLoggedIn()) {
            loginTipLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRetry() {
        // Called by the state view's retry button, for example after releaseMedia has shown the
        // error page.
        presenter.start();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        this.footerView = footerView;
        // Once the last page has arrived, the footer is marked as the end and the presenter is not
        // asked again.
        if (!hasMore) {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            return;
        }
        presenter.loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        this.footerView = footerView;
        // A footer retry always asks the presenter, whatever hasMore holds.
        presenter.loadMore();
    }

    @Override
    public void onVideoPlayClick(VideoPlayLayout layout) {
        if (videoLayout != null) {
            videoLayout.stopPlay();
        }
        // The order matters: a post from the main thread reaches the MAIN-mode subscriber at once,
        // so that subscriber stops the old layout. The new layout is stored only after the post,
        // so its own event does not stop it.
        EventBus.getDefault().post(new MediaPlayEvent(1));
        videoLayout = layout;
    }

    @Override
    public void onAudioPlayClick(NormalAudioPlayButton button) {
        if (videoLayout != null) {
            videoLayout.stopPlay();
        }
        // Audio rows are not tracked; the event just stops any video that is playing.
        EventBus.getDefault().post(new MediaPlayEvent(1));
    }

    @Override
    public void onItemClick(View v, MessageData message) {
        //点击消息事件
        ChatInfoActionPop pop = new ChatInfoActionPop(getContext());
        // The y offset is minus the row height minus 24dp. For a row 50dp tall it comes to -74dp,
        // placed relative to the tapped view.
        int xOffset = (int) ScreenUtil.dip2px(getContext(), 12.0F);
        int yOffset = (int) ScreenUtil.dip2px(getContext(), 24.0F);
        pop.showAt(v, xOffset, -v.getHeight() - yOffset);
        // The chosen action is handled by ChatActionListener, which holds this fragment and the
        // tapped message.
        pop.setActionListener(new ChatActionListener(this,message));



    }



    @Override
    public void onMessageAction(MessageData data) {
        // Red-packet taps from any row type go to the presenter.
        presenter.grabRedPacket(data);
    }

    @Override
    public void showGrabResult(boolean isGrabSuccess, ExtData extData, DkGrabRedResult data) {
        // A result that arrives after the activity has gone or is finishing is dropped, since the
        // dialog would need a live host.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        GrabRedPackageExtra grabRedPackageExtra = new GrabRedPackageExtra();
        grabRedPackageExtra.setGrabResult(isGrabSuccess);
        grabRedPackageExtra.setDesc1(extData.getRedDesc3());
        grabRedPackageExtra.setDesc2(extData.getRedDesc4());
        grabRedPackageExtra.setMatchId(matchId);
        grabRedPackageExtra.setRedId(extData.getRedid());
        grabRedPackageExtra.setKind(String.valueOf(extData.getKind()));
        // Fills the free recommendation and the message from the grab result, and the rest from
        // the tapped message's ext data.
        grabRedPackageExtra.setFreeRecommend(data.getData());

        grabRedPackageExtra.setMsg(data.getLMsg());


        GrabRedPackageDialog fragment = GrabRedPackageDialog.newInstance(grabRedPackageExtra);
        getChildFragmentManager().beginTransaction()
                .add(fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();

    }

    @Override
    public void showRedDetail(DkGrabRedResult.DataEntity data) {
        // Opens the red-packet detail screen with the amount, the bag URL, and the free image and
        // its URL.
        Intent intent = RedDetailActivity.createIntent(getContext(), data.getMoney(), data.getBagUrl(), data.getFreeImg(), data.getFreeUrl());
        startActivity(intent);
    }

    public void setChatListener(ChatMessageListener chatListener) {
        this.chatListener = chatListener;
    }

    private void scrollToBottom() {
        // Posted to the list's queue so that the scroll runs after the current insert has been
        // handled.
        chatList.post(new ScrollToLastRunnable(this));
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), UserLoginActivity.class);
        getActivity().startActivityForResult(intent, REQUEST_LOGIN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaPlayEvent(MediaPlayEvent event) {
        // Only event code 1 is handled; other codes are ignored.
        if (event.getEvent() == 1) {
            if (videoLayout != null){
                videoLayout.stopPlay();
            }
        }
    }

    @Override
    public void prependMessages(List messages) {
        // The count is replaced, not added: a prepend of 20 messages followed by a prepend of 10
        // leaves lastIndex at 10.
        lastIndex = messages.size();
        adapter.addItems(0, messages);
    }

    @Override
    public void releaseMedia() {
        // Switches the screen to the state view's error page; the retry button then restarts the
        // presenter through onRetry.
        stateViewHelper.showError();
    }
}
