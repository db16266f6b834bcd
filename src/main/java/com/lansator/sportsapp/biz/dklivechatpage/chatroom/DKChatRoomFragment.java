/*
 * Live chat room screen that shows a room's message history and its live message events. It reads
 * the room, match and live ids from its arguments. It binds its views, sets up the list with its
 * scroll and refresh handlers, then starts a history load from cursor "0". Taps on list items open
 * popups, an action sheet or a red packet status request, and the response listener calls back
 * here to open the detail page or a result dialog. onDestroyView undoes what onCreateView started:
 * the subscription, pending loads and video playback.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.hyphenate.chat.EMClient;
import com.lansator.bst.biz.dk.liveroom.ChatInfoActionPop;
import com.lansator.bstapplib.R;
import com.lansator.im.ChatRoomListenerAdapter;
import com.lansator.im.ChatRoomSubscriber;
import com.lansator.sportsapp.biz.dklivechatpage.adapter.DKChatRoomAdapter;
import com.lansator.sportsapp.biz.dklivechatpage.dialog.GrabRedPackageDialog;
import com.lansator.sportsapp.biz.dklivechatpage.other.ChatHistoryLoader;
import com.lansator.sportsapp.biz.dklivechatpage.other.ChatMessageListener;
import com.lansator.sportsapp.biz.dklivechatpage.other.DKChatEditorManager;
import com.lansator.sportsapp.biz.dklivechatpage.reddetail.RedDetailActivity;
import com.lansator.sportsapp.biz.fragment.BaseFragment;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.dklive.GrabRedPackageExtra;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.pull.EndlessScrollListener;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.dialog.ActionSheetDialog;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerControl;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

/**
 * desc   : 直播聊天室
 */
public class DKChatRoomFragment extends BaseFragment implements DKChatEditorManager.OverlayChecker, DKChatRoomAdapter.ChatItemListener {

    private static final String TAG = "DKChatRoomFragment";

    /**
     * These views are filled by DKChatRoomFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and they are set to null again by its unbind.
     */
    @BindView(R.id.dk_chat_room_bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.dk_chat_room_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.dk_chat_room_ptr_layout)
    MyPtrFrameLayout mPtrLayout;
    @BindView(R.id.dk_chat_room_to_bottom_tv)
    TextView mToBottomTv;
    @BindView(R.id.dk_chat_room_login_tip_tv)
    TextView mLoginTipTv;
    @BindView(R.id.dk_chat_room_login_btn)
    Button mLoginBtn;
    @BindView(R.id.dk_chat_room_login_tip_layout)
    LinearLayout mLoginTipLayout;

    @Deprecated
    public static final String PARAMS_CHAT_ROOM = "params_chat_room";
    @Deprecated
    public static final String PARAMS_CHAT_LEVEL = "params_chat_level";
    @Deprecated
    public int chatRoom;

    public static final String PARAMS_CHAT_ROOM_ID = "params_chat_room_id"; //聊天室id


    /**
     * When this argument is absent, onCreate falls back to "0"; the value is copied into the grab
     * result dialog's extra.
     */
    public static final String PARAMS_CHAT_MATCH_ID = "params_chat_match_id";

    /**
     * When this argument is absent, onCreate falls back to "0"; the value is passed to the report
     * user dialog.
     */
    public static final String PARAMS_CHAT_LIVE_ID = "params_chat_live_id";


    @Deprecated
    private String roomParams = "";
    /**
     * Used to join the room, to subscribe to its events, to match red packet messages to this
     * room, and for reports.
     */
    public String chatRoomId = "";//当前房间号
    String liveId;
    private String matchId;

    DKChatRoomAdapter adapter;
    /**
     * Created in onCreate, so it already exists when initLoader starts the first load from
     * onCreateView.
     */
    private ChatHistoryLoader messageLoader;
    /**
     * Replaced by each initLoader call and unsubscribed in onDestroyView.
     */
    private ChatRoomSubscriber requestHelper;
    /**
     * 当前房间消息翻页
     */
    String pageCursor = "0";
    /**
     * The refresh handler resets this together with pageCursor; nothing in this class moves it
     * forward.
     */
    int pageIndex = 0;

    /**
     * Makes sure the room listener is subscribed at most once per subscriber. Only this
     * class can set it, and it is cleared when initLoader creates a new subscriber.
     */
    private boolean requestSent = false;

    /**
     * Holds the last player reported by onVideoStateChanged, so onDestroyView can stop and release
     * it.
     */
    private VideoPlayerControl player;

    ChatMessageListener chatListener;
    private EndlessScrollListener scrollListener;

    View mView;

    /**
     * The suppression covers getArguments() possibly being null, so the fragment must be created
     * with arguments, as the factory methods do. The loader is built here, before the view exists,
     * because the first history load uses it.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        chatRoomId = arguments.getString(PARAMS_CHAT_ROOM_ID);

        matchId = arguments.getString(PARAMS_CHAT_MATCH_ID, "0");
        liveId = arguments.getString(PARAMS_CHAT_LIVE_ID, "0");


        messageLoader = new ChatHistoryLoader(getActivity(), chatRoomId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_dk_chat_room, container, false);
        // Binding must come before initView, which uses the bound list and refresh layout.
        ButterKnife.bind(this, mView);
        initView();
        // Runs after initView, so the adapter and the list exist before the first history load
        // starts.
        initLoader();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (requestHelper != null) {
            requestHelper.unsubscribe();
        }
        if (null != messageLoader) {
            messageLoader.cancelRequests();
        }
        if (null != player) {
            player.stop();
            player.release(true);
        }
        // The shared VideoPlayerCore is stopped separately, since playback may still run on it
        // when no player was reported here.
        if (VideoPlayerCore.getInstance().isPlaying()) {
            VideoPlayerCore.getInstance().stop();
        }
    }


    @Override
    public void markInvisible() {
        super.markInvisible();
        if (adapter != null) adapter.stopPlayback();
    }

    /**
     * Only the room id is set, so onCreate uses "0" for both the match id and the live id.
     */
    public static DKChatRoomFragment newInstance(String roomId) {
        DKChatRoomFragment fragment = new DKChatRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_CHAT_ROOM_ID, roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DKChatRoomFragment newInstanceWithLevel(int chatRoomId, String level) {
        DKChatRoomFragment fragment = new DKChatRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAMS_CHAT_ROOM, chatRoomId);
        bundle.putString(PARAMS_CHAT_LEVEL, level);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DKChatRoomFragment newInstanceWithMatch(String chatRoomId, String matchId) {
        // Passes "0" as the live id, the same value onCreate uses when it is missing.
        return newInstanceWithMatchAndLive(chatRoomId, matchId, "0");
    }

    public static DKChatRoomFragment newInstanceWithMatchAndLive(String chatRoomId, String matchId, String liveId) {
        DKChatRoomFragment fragment = new DKChatRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_CHAT_ROOM_ID, chatRoomId);
        bundle.putString(PARAMS_CHAT_MATCH_ID, matchId);
        bundle.putString(PARAMS_CHAT_LIVE_ID, liveId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One layout manager serves both the list and the scroll listener. The login tip is only made
     * visible here when the user is logged out; it is never hidden again in this class.
     */
    private void initView() {
        adapter = new DKChatRoomAdapter(getActivity());
        adapter.setChatItemListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        scrollListener = new ChatRoomScrollListener(this, linearLayoutManager, linearLayoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);

        mPtrLayout.setPtrHandler(new ChatRoomRefreshHandler(this));

        if (!LoginChecker.isLoggedIn()) {
            mLoginTipLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initLoader() {
        requestHelper = new ChatRoomSubscriber();
        requestSent = false;
        pageCursor = "0";
        // With the cursor reset to "0", the first load begins at the first page.
        loadMessages(true);
    }

    /**
     * 加载历史消息
     */
    final void loadMessages(final boolean isInit) {
        // Each load gets a new callback that carries isInit, so a first or refresh load can be
        // told apart from a load-more. The loader reads the pageCursor value current at call time.
        HistoryLoadCallback historyLoadCallback = new HistoryLoadCallback(this, isInit);
        messageLoader.load(pageCursor, historyLoadCallback);
    }

    final void joinChatRoom2() {
        // JoinRoomCallback receives the result of joining the IM chat room.
        EMClient.getInstance().chatroomManager().joinChatRoom(chatRoomId, new JoinRoomCallback(this));
    }

    final void loadRoomInfo() {
        // With this guard, two calls after one initLoader subscribe only once; the second returns
        // here.
        if (requestSent) return;
        requestSent = true;
        requestHelper.subscribe(new ChatRoomListenerAdapter(chatRoomId, new IncomingMessageCallback(this)));
    }

    /**
     * True only when sign is 50 or 51 and the message's group id equals this room. For example,
     * sign 51 from another room gives false. The message must have extra data.
     */
    boolean isRedPacketMessage(MessageData data) {
        ExtData extData = data.getExtData();
        return (51 == extData.getSign() ||
                50 == extData.getSign()) &&
                chatRoomId.equals(data.getGroupid());
    }

    private void scrollToBottom() {
        // Posting defers the scroll until after pending layout passes on the list.
        mRecyclerView.post(new ScrollToLatestRunnable(this));
    }

    @OnClick({R.id.dk_chat_room_to_bottom_tv, R.id.dk_chat_room_login_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dk_chat_room_to_bottom_tv:
                scrollToBottom();
                break;
            case R.id.dk_chat_room_login_btn:
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                // Started through the host activity with request code 1, so the result goes to the
                // activity's onActivityResult and not this fragment's.
                getActivity().startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public boolean isOverlayShowing() {
        showPhotoSourceDialog();
        return true;
    }

    private void showPhotoSourceDialog() {
        // Offers two choices: the album entry goes to LayoutListener and the camera entry to
        // CameraCaptureOptionListener.
        new ActionSheetDialog(getActivity())
                .builder().addSheetItem("从相册里获取", ActionSheetDialog.ActionSheetColor.Blue,
                new LayoutListener(this))
                .addSheetItem("拍照", ActionSheetDialog.ActionSheetColor.Blue,
                        new CameraCaptureOptionListener(this))
                .show();
    }

    @Override
    public void onAvatarClick(View view, final MessageData data) {
        // @ 某个用户
        View v = View.inflate(getActivity(), R.layout.view_chat_user_at, null);
        TextView textView = (TextView) v.findViewById(R.id.dk_main_chat_at_tv);
        textView.setText("@TA");
        PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background plus setOutsideTouchable lets a tap outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        // Drops the "@TA" popup below the avatar, moved 32dp right and 26dp up.
        popupWindow.showAsDropDown(view, AbViewUtil.dip2px(getActivity(), 32f), -AbViewUtil.dip2px(getActivity(), 26f));

        // The listener gets both the message and the popup.
        v.setOnClickListener(new AtUserClickListener(this, data, popupWindow));
    }

    @Override
    public void onContentClick(View view, final MessageData data) {
        ChatInfoActionPop pop = new ChatInfoActionPop(getContext());
        int x = (int) ScreenUtil.dipToPx(getContext(), 12f);
        int y = (int) ScreenUtil.dipToPx(getContext(), 24f);
        // Placing it above the tapped view: y = -(height + 24dp). For example, a 100px view at
        // density 3 gives -(100 + 72) = -172, with x moved 12dp right.
        pop.showAt(view, x, - view.getHeight() - y);
        pop.setActionListener(new ChatInfoActionListener(this, data));
    }

    @Override
    public void onRedPacketClick(final MessageData data) {
        loadRedPacket(data);
    }

    @Override
    public void onVideoStateChanged(boolean isPlaying, DKChatRoomAdapter.ChatHolder holder, MessageData data) {
        // Remembers the holder's player so onDestroyView can release it, then forwards the state
        // change.
        player = holder.videoView.getVideoPlayerControl();
        if (null != chatListener)
            chatListener.onPlayerEvent(isPlaying, player, data);
    }

    void openRedDetail(DkGrabRedResult.DataEntity redContent) {
        Intent intent = RedDetailActivity.createIntent(getContext(), redContent.getMoney(),
                redContent.getBagUrl(), redContent.getFreeImg(), redContent.getFreeUrl());
        startActivity(intent);
    }

    void showGrabResultDialog(boolean grabbed, ExtData extData, DkGrabRedResult grabRedResult) {
        // The HTTP response can arrive after the activity is gone or finishing; no dialog is shown
        // then.
        if (null == getActivity() || getActivity().isFinishing()) {
            return;
        }
        GrabRedPackageExtra extra = new GrabRedPackageExtra();
        extra.setGrabResult(grabbed);
        extra.setDesc1(extData.getRedDesc3());
        extra.setDesc2(extData.getRedDesc4());
        extra.setMatchId(matchId);
        extra.setRedId(extData.getRedid());
        extra.setKind(String.valueOf(extData.getKind()));
        extra.setFreeRecommend(grabRedResult.getData());
        extra.setMsg(grabRedResult.getLMsg());
        GrabRedPackageDialog dialog = GrabRedPackageDialog.newInstance(extra);
        // commitAllowingStateLoss lets the dialog be added even after state was saved, which can
        // happen because the response comes in later; the class name is its tag.
        getChildFragmentManager().beginTransaction()
                .add(dialog, dialog.getClass().getName()).commitAllowingStateLoss();
    }

    private void loadRedPacket(MessageData data) {
        String uid = MyApplication.getCurrentUser().getMemberId();
        final ExtData extData = data.getExtData();
        String redId = extData.getRedid();
        // Status URL is the base URL + uid + "/" + redId; for example, uid "100" and redId "7"
        // give base + "100/7".
        String url = ApiUrls.redpacketStatusUrl + uid + "/" + redId;
        super.httpUtil.get(url, new GrabRedResponseListener(this, extData));
    }

    public void setChatListener(ChatMessageListener chatListener) {
        this.chatListener = chatListener;
    }
}
