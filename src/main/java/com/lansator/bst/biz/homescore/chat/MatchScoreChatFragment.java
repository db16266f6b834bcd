/*
 * Score chat screen that, once showChatInfo receives the chat info, embeds a ChatListFragment for
 * the messages and, unless the guess listener hides it, a DKChatEditorManager for input. onCreate
 * builds the loading-state wrapper and the ScoreChatPresenter, onCreateView inflates through that
 * wrapper and binds views, and onLazyLoad sets up the prop list before starting the presenter.
 * Results come back through the MatchScoreChatView methods, and prop messages are prepended to
 * propList and shown in mPropRv. chatInfo decides which media items the attach sheet offers, and
 * editorManager receives activity results and messages picked for reply.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.dk.liveroom.chat.ChatListFragment;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.bst.model.dkactvity.MatchChatInfo;
import com.lansator.bst.model.dkactvity.MediaPlayEvent;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.chatroom.PropDisplayItemDelegate;
import com.lansator.sportsapp.biz.dklivechatpage.chatroom.VisitorDisplayItem;
import com.lansator.sportsapp.biz.dklivechatpage.other.ChatMessageListener;
import com.lansator.sportsapp.biz.dklivechatpage.other.DKChatEditorManager;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.PeriscopeLayout;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerControl;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;
import com.lansator.sportsapp.core.AppLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 比分聊天室
 */

public class MatchScoreChatFragment extends BaseFragment implements MatchScoreChatContract.MatchScoreChatView,
        LoadingStateView.OnRetryListener, DKChatEditorManager.OverlayChecker, ChatMessageListener {

    @BindView(R.id.chat_input_layout)
    FrameLayout mChatInputLayout;
    @BindView(R.id.marquee_tv)
    TextView mMarqueeTv;
    @BindView(R.id.dk_chat_room_to_bottom_tv)
    TextView mToBottomTv;
    @BindView(R.id.show_prop_rv)
    RecyclerView mPropRv;
    @BindView(R.id.periscope_layout)
    PeriscopeLayout mPeriscopeLayout;

    private static final int GRAVITY_CENTER = 17;

    /**
     * The match id goes into the arguments bundle so onCreate can read it back even after the
     * fragment is recreated; onCreate falls back to "0" when the key is absent.
     */
    public static MatchScoreChatFragment newInstance(String mMatchId) {

        Bundle args = new Bundle();
        args.putString(PARAM_MATCH_ID, mMatchId);

        MatchScoreChatFragment fragment = new MatchScoreChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View mView;
    private String matchId;
    /**
     * Null until showChatInfo creates it, and never created when the guess listener hides input,
     * so each use outside showChatInfo is null-checked.
     */
    private DKChatEditorManager editorManager;
    /**
     * Set by showChatInfo; while it is null, isOverlayShowing offers only the two image items.
     */
    private MatchChatInfo chatInfo;

    private LoadingStateView stateManager;
    public static final String PARAM_MATCH_ID = "params_match_id";
    private MatchScoreChatContract.MatchScoreChatPresenter presenter;
    /**
     * Optional: when null, the guess button does nothing and showChatInfo always shows the input
     * layout.
     */
    private GuessChatListener guessListener;

    @Override
    public void showLoading() {
        stateManager.showLoading();
    }

    /**
     * Registered with the editor as its OverlayChecker in showChatInfo; it builds and shows an
     * action sheet of media choices with a cancel entry and always returns true.
     */
    @Override
    public boolean isOverlayShowing() {
        ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(getActivity())
                .setShowCancel(true)
                .addItem("选择图片", new ImagePickClickListener(this))
                .addItem("拍照", new StoragePermissionClickListener(this));

        // Video items need chatInfo present and a role string equal to "1", "4" or "5";
        // TextUtils.equals takes a null role and simply fails each test, so no video items appear.
        boolean hasPermission = chatInfo != null &&
                (TextUtils.equals(chatInfo.getRole(), String.valueOf(1))
                        || TextUtils.equals(chatInfo.getRole(), String.valueOf(4))
                        || TextUtils.equals(chatInfo.getRole(), String.valueOf(5)));
        if (hasPermission) {
            builder.addItem("选择视频", new VideoPickClickListener(this))
                    .addItem("录视频", new CameraPermissionClickListener(this));
        }
        builder.show();
        return true;
    }

    /**
     * Prepends the prop message so the newest sits at index 0, resets the adapter's items from the
     * list, and 3000 ms later runs RemoveMessageRunnable2 with this message, posted through
     * mPropRv. propAdapter exists only after onLazyLoad, so this relies on that having run.
     */
    @Override
    public void updateMessage(MessageData data) {
        AppLog.logInfo("aaa", "道具来了");
        propList.add(0, data);
        propAdapter.setItems(propList);
        mPropRv.postDelayed(new RemoveMessageRunnable2(this,data), 3000);
    }

    /**
     * Backing list for propAdapter; updateMessage mutates it and hands it to setItems on every
     * call.
     */
    List<MessageData> propList = new ArrayList<>();

    /**
     * Comes from the embedded ChatListFragment, which gets this fragment as its chat listener in
     * showChatInfo; the message goes to editorManager.replyTo and is ignored when no editor
     * exists.
     */
    @Override
    public void onMessageReceived(MessageData message) {
        if (editorManager != null) {
            editorManager.replyTo(message);
        }
    }

    MultiTypeAdapter propAdapter;

    /**
     * The adapter and its two display delegates are set up before presenter.start(), so
     * updateMessage finds propAdapter ready when prop messages arrive.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mPropRv.setLayoutManager(new LinearLayoutManager(getContext()));
        propAdapter = new MultiTypeAdapter(false,null);
        propAdapter.delegateManager.addDelegate(new PropDisplayItemDelegate());
        propAdapter.delegateManager.addDelegate(new VisitorDisplayItem());
        mPropRv.setAdapter(propAdapter);
        presenter.start();
    }


    /**
     * Forwards each result to the editor when one exists; results that arrive before showChatInfo,
     * or while input is hidden, stop here.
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
        // getArguments() must be non-null, so the fragment has to be created through newInstance
        // or otherwise given arguments.
        matchId = getArguments().getString(PARAM_MATCH_ID, "0");
        // The login tip is inflated without a parent and handed to the state manager as its empty
        // view; its button opens login through LoginClickListener.
        View loginTip = View.inflate(getActivity(), R.layout.view_login_tips, null);
        loginTip.findViewById(R.id.dk_chat_room_login_btn).setOnClickListener(new LoginClickListener(this));

        stateManager = new LoadingStateView.Builder(getActivity())
                .putEmptyView(loginTip, GRAVITY_CENTER)
                .build();

        stateManager.setRetryListener(this);

        // The presenter exists from onCreate on, before any view; setPresenter can replace it
        // later.
        presenter = new ScoreChatPresenter(this, matchId, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through stateManager lets showLoading and showContent act on the wrapper
        // around this layout; ButterKnife.bind then fills the @BindView fields and wires the love
        // and guess clicks through MatchScoreChatFragment_ViewBinding.
        mView = stateManager.inflateView(R.layout.fragment_match_score_chat);

        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onChatClosed() {

    }

    /**
     * Releases the shared VideoPlayerCore player with the view and notifies EventBus subscribers
     * with MediaPlayEvent(3) before detaching the presenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VideoPlayerCore.getInstance().release();
        EventBus.getDefault().post(new MediaPlayEvent(3));
        presenter.onDetach();
    }

    @OnClick({R.id.love_iv, R.id.guess_iv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // A like calls presenter.refresh(); finishRefresh, reached through the view contract,
            // then floats a heart in mPeriscopeLayout.
            case R.id.love_iv:
                // 喜欢
                presenter.refresh();
                break;
            case R.id.guess_iv:
                // The guess button does nothing until setGuessListener has been called.
                if (null != guessListener) {
                    guessListener.onGuessClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finishRefresh() {
        mPeriscopeLayout.addHeart();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void setPresenter(MatchScoreChatContract.MatchScoreChatPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Switches to content, stores info, and adds a new ChatListFragment for the chat room to
     * chat_content_layout; commitAllowingStateLoss lets this run after state is saved, at the
     * price that the transaction may be lost on restore.
     */
    @Override
    public void showChatInfo(MatchChatInfo info) {
        stateManager.showContent();
        this.chatInfo = info;
        ChatListFragment chatFragment = ChatListFragment.newInstance(info.getHxchatroom(), matchId, info.getLiveid(), 2);

        chatFragment.setChatListener(this);
        getChildFragmentManager().beginTransaction().add(R.id.chat_content_layout, chatFragment).commitAllowingStateLoss();
        // When input is hidden no editor is built here, so editorManager keeps its earlier value,
        // which is null on the first call.
        if (null != guessListener && guessListener.shouldHideInput(info)) {
            mChatInputLayout.setVisibility(View.GONE);
        } else {
            mChatInputLayout.setVisibility(View.VISIBLE);
            editorManager = new DKChatEditorManager(getActivity(), mView, info.getHxchatroom(), info.getRole(), info.getLiveid(),info.getChatLevel(),info.getChatRoomId());
            // Registering this fragment as OverlayChecker ties the editor to isOverlayShowing
            // above.
            editorManager.setOverlayChecker(this);
        }
    }

    @Override
    public void hideEmojiPanel() {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void showMessages(List<MessageData> messages, boolean isRefreshUnread) {
        // do nothing
    }

    @Override
    public void showGrabResult(boolean isSuccess, ExtData data, DkGrabRedResult redResult) {
    }

    @Override
    public void showRedPacket(DkGrabRedResult.DataEntity data) {

    }

    @Override
    public void showNewMessage(MessageData messageData) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onPlayerEvent(boolean isPlaying, VideoPlayerControl playerControl, MessageData data) {

    }

    /**
     * Must be set before showChatInfo runs for shouldHideInput to take effect; later calls change
     * only what the guess button does.
     */
    public void setGuessListener(GuessChatListener guessListener) {
        this.guessListener = guessListener;
    }


    /**
     * Host hooks: shouldHideInput decides from the chat info whether the input layout is hidden,
     * and onGuessClick handles the guess button.
     */
    public interface GuessChatListener {
        boolean shouldHideInput(MatchChatInfo info);

        void onGuessClick();
    }
}
