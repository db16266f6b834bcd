/*
 * Login-gated score chat room that shows the messages itself in mRecyclerView. onCreate registers
 * for login events, builds the loading-state wrapper with a login tip as its empty view, and
 * creates the presenter; onLazyLoad builds the chat and prop lists and then either shows the tip
 * or starts the presenter. Results arrive through MatchScoreChatView methods that feed
 * chatAdapter, the prop list and the editor, while DKChatRoomAdapter item callbacks open the
 * content menu, pass red-packet taps to the presenter and remember the latest video player. A
 * LoginEvent restarts the presenter or returns to the tip, and onDestroy ends the event
 * registration.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.dk.liveroom.ChatInfoActionPop;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.bst.model.dkactvity.MatchChatInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.adapter.DKChatRoomAdapter;
import com.lansator.sportsapp.biz.dklivechatpage.chatroom.PropDisplayAdapter;
import com.lansator.sportsapp.biz.dklivechatpage.dialog.GrabRedPackageDialog;
import com.lansator.sportsapp.biz.dklivechatpage.other.DKChatEditorManager;
import com.lansator.sportsapp.biz.dklivechatpage.reddetail.RedDetailActivity;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.dklive.GrabRedPackageExtra;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.pull.EndlessScrollListener;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerControl;
import com.lansator.sportsapp.core.AppLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreChatFragment extends BaseFragment implements MatchScoreChatContract.MatchScoreChatView,
        DKChatRoomAdapter.ChatItemListener,
        LoadingStateView.OnRetryListener,
        DKChatEditorManager.OverlayChecker {

    /**
     * Argument key read in onCreate; it differs from MatchScoreChatFragment's key, so arguments
     * built for one fragment do not fit the other.
     */
    public static final String PARAM_MATCH_ID = "match_id";

    /**
     * Key under which onCreate registers the login tip as the empty view;
     * showEmptyView(DEFAULT_TYPE) brings that tip back.
     */
    private static final int DEFAULT_TYPE = 1;

    public static ScoreChatFragment newInstance(String mMatchId) {

        ScoreChatFragment matchScoreChatFragment = new ScoreChatFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_MATCH_ID, mMatchId);
        matchScoreChatFragment.setArguments(args);
        return matchScoreChatFragment;
    }

    @Override
    public void showLoading() {
        stateManager.showLoading();

    }

    /**
     * Same attach sheet as MatchScoreChatFragment, with the Score* listeners: two image items
     * always, two video items only when chatInfo is set and its role is "1", "4" or "5"; it
     * returns true after showing the sheet.
     */
    @Override
    public boolean isOverlayShowing() {
        ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(getActivity())
                .setShowCancel(true)
                .addItem("选择图片", new ScoreImagePickClickListener(this))
                .addItem("拍照", new ScoreImageCaptureClickListener(this));

        boolean hasPermission = chatInfo != null &&
                (TextUtils.equals(chatInfo.getRole(), String.valueOf(1))
                        || TextUtils.equals(chatInfo.getRole(), String.valueOf(4))
                        || TextUtils.equals(chatInfo.getRole(), String.valueOf(5)));
        if (hasPermission) {
            builder.addItem("选择视频", new ScoreVideoPickClickListener(this))
                    .addItem("录视频", new ScoreVideoCaptureClickListener(this));
        }
        builder.show();
        return true;
    }

    // 分享聊天室
    final void shareChat() {
        // No-op until showChatInfo has stored chatInfo, whose share cover and url the share sheet
        // needs.
        if (chatInfo == null) {
            return;
        }
        // The invitation text carries the current user's nickname, so getCurrentUser() must return
        // a user here; the same text serves as both title and content.
        String content = String.format("【%s】邀请你一起来讨论这场比赛！", MyApplication.getCurrentUser().getNickName());
        ShareFragment.newInstance(content, content, chatInfo.getShareCover(), chatInfo.getShareUrl()).show(getChildFragmentManager(), "share");
    }

    @BindView(R.id.marquee_tv)
    TextView mMarqueeTv;
    @BindView(R.id.chat_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.dk_chat_room_to_bottom_tv)
    TextView mToBottomTv;

    @BindView(R.id.show_prop_rv)
    RecyclerView mPropRv;
    private View mView;
    private LoadingStateView stateManager;
    private EndlessScrollListener loadMoreListener;
    /**
     * Latest player control reported by onVideoStateChanged; it is the only player onDestroyView
     * releases.
     */
    private VideoPlayerControl videoPlayer;
    private String matchId;

    DKChatRoomAdapter chatAdapter;
    DKChatEditorManager editorManager;
    MatchScoreChatContract.MatchScoreChatPresenter presenter;
    MatchChatInfo chatInfo;
    /**
     * Prop messages with the newest at index 0; created in initPropList together with propAdapter,
     * which updateMessage notifies after each insert.
     */
    List<MessageData> messageList;
    PropDisplayAdapter propAdapter;

    /**
     * One instance for the fragment's whole life: hideEmojiPanel adds it and hideKeyboard
     * dismisses it.
     */
    private LoadingDialog2 loadingDialog;


    /**
     * Both lists are built before either branch, so presenter results and a later login reload
     * find chatAdapter and propAdapter ready; a logged-out user sees the login tip instead of a
     * request.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        initChatList();
        if (!LoginChecker.isLoggedIn()) {
            stateManager.showEmptyView(DEFAULT_TYPE);
        } else {
            presenter.start();
        }
    }

    /**
     * Forwards each result to the editor, which exists only after showChatInfo; results that
     * arrive earlier are dropped here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (editorManager != null) {
            editorManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's life, for the login reload.
        EventBus.getDefault().register(this);
        // No default here, so a missing argument leaves matchId null, and that null goes to the
        // presenter and into grab-result extras.
        matchId = getArguments().getString(PARAM_MATCH_ID);
        View loginTip = View.inflate(getActivity(), R.layout.view_login_tips, null);
        loginTip.findViewById(R.id.dk_chat_room_login_btn).setOnClickListener(new ScoreActivityClickListener(this));

        stateManager = new LoadingStateView.Builder(getActivity())
                .putEmptyView(loginTip, DEFAULT_TYPE)
                .build();

        stateManager.setRetryListener(this);
        presenter = new ScoreChatPresenter(this, matchId);

        loadingDialog = new LoadingDialog2();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through stateManager lets showLoading, showContent and showEmptyView act on
        // the wrapper around this layout; ButterKnife.bind then fills the fields and the to-bottom
        // click through ScoreChatFragment_ViewBinding.
        mView = stateManager.inflateView(R.layout.fragment_score_chat);

        ButterKnife.bind(this, mView);

        return mView;
    }

    /**
     * EventBus throws if the same subscriber registers twice, so this unregister must stay paired
     * one-to-one with the register in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Detaches the presenter and releases only the last video player seen; players from earlier
     * holders are not kept.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetach();
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    @OnClick(R.id.dk_chat_room_to_bottom_tv)
    public void onViewClicked() {
        // Posting on mRecyclerView runs ScrollToTopRunnable after the current click handling
        // returns.
        mRecyclerView.post(new ScrollToTopRunnable(this));
    }

    /**
     * A red-packet tap is handed to presenter.deleteMessage with the tapped message.
     */
    @Override
    public void onRedPacketClick(MessageData data) {
        presenter.deleteMessage(data);
    }

    /**
     * Inserts at index 0 and notifies only that position, then schedules RemoveMessageRunnable for
     * this message 3000 ms later through mPropRv. The list change and its notify must stay
     * together on the main thread, or RecyclerView sees an item count that is out of step with the
     * adapter.
     */
    @Override
    public void updateMessage(MessageData data) {
        AppLog.logInfo("aaa", "道具来了");
        messageList.add(0, data);
        propAdapter.notifyItemInserted(0);
        mPropRv.postDelayed(new RemoveMessageRunnable(this, data), 3000);
    }

    @Override
    public void setPresenter(MatchScoreChatContract.MatchScoreChatPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Adds the batch to chatAdapter at once, then posts RefreshMessagesRunnable with
     * isRefreshUnread to the main looper so it runs after this call returns.
     */
    @Override
    public void showMessages(List<MessageData> messages, boolean isRefreshUnread) {
        chatAdapter.addItems(messages);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new RefreshMessagesRunnable(this, isRefreshUnread));
    }

    /**
     * Stores info for sharing and the attach sheet and builds the editor from its chat room, role
     * and live id; each call replaces the previous editor and registers this fragment as its
     * OverlayChecker.
     */
    @Override
    public void showChatInfo(MatchChatInfo info) {
        stateManager.showContent();
        this.chatInfo = info;
        editorManager = new DKChatEditorManager(getActivity(), mView, info.getHxchatroom(), info.getRole(), info.getLiveid());
        editorManager.setOverlayChecker(this);
    }

    /**
     * Dismisses the loading dialog that hideEmojiPanel added. State loss is allowed, so this
     * cannot throw after the state has been saved.
     */
    @Override
    public void hideKeyboard() {
        loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void showRedPacket(DkGrabRedResult.DataEntity data) {
        // Opens RedDetailActivity with the amount, bag url, and free image and url taken from the
        // packet data, which must be non-null.
        startActivity(RedDetailActivity.createIntent(getContext(), data.getMoney(), data.getBagUrl(), data.getFreeImg(), data.getFreeUrl()));
    }

    @Override
    public void showNewMessage(MessageData messageData) {
        // The chat list's LinearLayoutManager is not reversed, so the front item is the top row;
        // only index 0 is notified, and ScrollToTopRunnable2 is posted to run after this change.
        chatAdapter.addItemToFront(messageData);
        chatAdapter.notifyItemInserted(0);
        mRecyclerView.post(new ScrollToTopRunnable2(this));
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so stateManager can be touched here; a login
     * restarts the presenter just as onLazyLoad does for a logged-in user, and a logout brings
     * back the login tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event.isLogin) {
            presenter.start();
        } else {
            stateManager.showEmptyView(DEFAULT_TYPE);
        }
    }

    @Override
    public void onRetry() {
        // A retry from the loading-state view reruns presenter.start().
        presenter.start();
    }

    @Override
    public void onAvatarClick(View view, MessageData messageData) {
        // do nothing
    }

    @Override
    public void onVideoStateChanged(boolean isForceDisable, DKChatRoomAdapter.ChatHolder holder, MessageData item) {
        // Remembers the player of whichever holder reported last, whatever isForceDisable says, so
        // onDestroyView has that one player to release.
        videoPlayer = holder.videoView.getVideoPlayerControl();
    }

    @Override
    public void onContentClick(View view, MessageData messageData) {
        ChatInfoActionPop actionPop = new ChatInfoActionPop(getContext());
        // If dip2px gives 36 and 72 px and the view is 100 px tall, the pop is placed 36 px right
        // and at y offset -100 - 72 = -172, so it sits above the tapped view; the int casts
        // truncate any fraction.
        int offsetX = (int) ScreenUtil.dip2px(getContext(), 12);
        int offsetY = (int) ScreenUtil.dip2px(getContext(), 24);
        actionPop.showAt(view, offsetX, -view.getHeight() - offsetY);
        // The menu's actions go to ScoreChatMenuActionListener together with the tapped message.
        actionPop.setActionListener(new ScoreChatMenuActionListener(this, messageData));
    }


    @Override
    public void showGrabResult(boolean isSuccess, ExtData data, DkGrabRedResult redResult) {
        // Skipped once the activity is gone or finishing, since the dialog needs a live host.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // The dialog's extras come from the red packet's descriptions, id and kind, this match's
        // id, and the grab response; data and redResult must be non-null.
        GrabRedPackageExtra grabRedPackageExtra = new GrabRedPackageExtra();
        grabRedPackageExtra.setGrabResult(isSuccess);
        grabRedPackageExtra.setDesc1(data.getRedDesc3());
        grabRedPackageExtra.setDesc2(data.getRedDesc4());
        grabRedPackageExtra.setMatchId(matchId);
        grabRedPackageExtra.setRedId(data.getRedid());
        grabRedPackageExtra.setKind(String.valueOf(data.getKind()));
        grabRedPackageExtra.setFreeRecommend(redResult.getData());
        grabRedPackageExtra.setMsg(redResult.getLMsg());

        GrabRedPackageDialog grabDialog = GrabRedPackageDialog.newInstance(grabRedPackageExtra);
        // The dialog is added by transaction, tagged with its class name; commitAllowingStateLoss
        // keeps this from throwing after state is saved, though the dialog may then not survive a
        // restore.
        getChildFragmentManager().beginTransaction().add(grabDialog, grabDialog.getClass().getName()).commitAllowingStateLoss();
    }

    @Override
    public void hideEmojiPanel() {
        // Adds the shared loadingDialog under the tag "loadding"; because the same instance is
        // reused, hideKeyboard must dismiss it before this runs again, or FragmentManager refuses
        // to add a fragment that is already added.
        getChildFragmentManager().beginTransaction().add(loadingDialog,"loadding").commitAllowingStateLoss();
    }


    /**
     * Vertical layout that is not reversed; the same LinearLayoutManager drives the list and is
     * passed twice to ScoreScrollListener. The prop list and the touch listener are set up here
     * too, so all of them exist before onLazyLoad may start the presenter.
     */
    private void initChatList() {
        chatAdapter = new DKChatRoomAdapter(getActivity());
        chatAdapter.setChatItemListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(chatAdapter);
        loadMoreListener = new ScoreScrollListener(this, linearLayoutManager, linearLayoutManager);
        mRecyclerView.addOnScrollListener(loadMoreListener);
        initPropList();
        mRecyclerView.setOnTouchListener(new ScoreTouchListener(this));
    }

    private void initPropList() {
        // A fresh list on each call; updateMessage adds to messageList and then notifies
        // propAdapter, so the two must be created together here.
        messageList = new ArrayList<>();
        propAdapter = new PropDisplayAdapter(getActivity(), messageList);
        mPropRv.setLayoutManager(new NonScrollingLayoutManager(this,getActivity(), LinearLayoutManager.VERTICAL, true));
        mPropRv.setAdapter(propAdapter);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

}
