/*
 * Shows the red packet messages of a live chat room in a list: history pages come from a loader,
 * live messages from a room subscription. Taps on avatars, message bodies, red packets and videos
 * open popups or dialogs, or reach the room callback. Becoming visible rebuilds the adapter and
 * loads the first history page; each history result then calls requestRoomInfo, which subscribes
 * once per view. The helper listeners in this package read and write nextId, retryCount and
 * adapter directly. Destroying the view cancels loads, unsubscribes and stops any video.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lansator.bst.biz.dk.liveroom.ChatInfoActionPop;
import com.lansator.bstapplib.R;
import com.lansator.im.ChatRoomListenerAdapter;
import com.lansator.im.ChatRoomSubscriber;
import com.lansator.sportsapp.biz.dklivechatpage.adapter.DKMainRoomAdapter;
import com.lansator.sportsapp.biz.dklivechatpage.dialog.GrabRedPackageDialog;
import com.lansator.sportsapp.biz.dklivechatpage.other.ChatHistoryLoader;
import com.lansator.sportsapp.biz.dklivechatpage.other.ChatMessageListener;
import com.lansator.sportsapp.biz.dklivechatpage.other.DKChatEditorManager;
import com.lansator.sportsapp.biz.dklivechatpage.reddetail.RedDetailActivity;
import com.lansator.sportsapp.biz.fragment.BaseFragment;
import com.lansator.sportsapp.biz.usercenter.UserLoginActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.dklive.GrabRedPackageExtra;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.pull.EndlessScrollListener;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.dialog.ActionSheetDialog;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerControl;

public class DKMainRoomFragment extends BaseFragment implements DKChatEditorManager.OverlayChecker, DKMainRoomAdapter.OnMessageActionListener {

    private static final String LOG_TAG = "DKMainRoomFragment";

    @Deprecated
    public static final String PARAMS_CHAT_ROOM = "params_chat_room";
    /**
     * Argument keys read in onCreate; every factory method puts the room id.
     */
    public static final String PARAMS_CHAT_ROOM_ID = "params_chat_room_id";
    public static final String PARAMS_CHAT_MATCH_ID = "params_chat_match_id";
    public static final String PARAMS_CHAT_LIVE_ID = "params_chat_live_id";

    @Deprecated
    public static final String PARAMS_CHAT_LEVEL = "params_chat_level";

    /**
     * Live subscription, created in onCreate and unsubscribed in onDestroyView.
     */
    private ChatRoomSubscriber requester;
    /**
     * Loads history pages for roomId; its pending requests are cancelled when the view is
     * destroyed.
     */
    private ChatHistoryLoader chatLoader;

    @BindView(R.id.dk_chat_room_bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.dk_chat_room_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.dk_chat_room_ptr_layout)
    MyPtrFrameLayout mPtrLayout;
    /**
     * Jump button that ChatScrollListener shows once the first visible position is past 3.
     */
    @BindView(R.id.dk_chat_room_to_bottom_tv)
    TextView mToBottomTv;
    @BindView(R.id.dk_chat_room_login_btn)
    Button mLoginBtn;
    @BindView(R.id.dk_chat_room_login_tip_layout)
    LinearLayout mLoginTipLayout;

    View mView;

    /**
     * Replaced on every markVisible call; the helper listeners read it through this field each
     * time.
     */
    DKMainRoomAdapter adapter;

    /**
     * Set by the host via setRoomCallback and may be null; every caller checks it first.
     */
    ChatMessageListener roomCallback;

    /**
     * True once subscribed; reset in onDestroyView so the next view subscribes again.
     */
    private boolean loading;
    private EndlessScrollListener scrollListener;
    /**
     * Last video control reported by the adapter, kept so onDestroyView can stop it.
     */
    private VideoPlayerControl videoPlayerControl;

    @Deprecated
    public int chatLevel;

    private String matchId;

    @Deprecated
    private String chatRoomParam = "";

    public String roomId = "";
    public String liveId = "";

    String nextId = "0";
    /**
     * Counts extra page loads made when a page holds no red packet messages; only pull-to-refresh
     * resets it, so the limit carries over between markVisible calls.
     */
    int retryCount = 0;

    /**
     * Room id only; matchId and liveId then default to "0" in onCreate.
     */
    public static DKMainRoomFragment newInstance(String chatRoom) {
        DKMainRoomFragment fragment = new DKMainRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_CHAT_ROOM_ID, chatRoom);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DKMainRoomFragment newInstance(String liveRoomId, String matchId) {
        DKMainRoomFragment fragment = new DKMainRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_CHAT_ROOM_ID, liveRoomId);
        bundle.putString(PARAMS_CHAT_MATCH_ID, matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DKMainRoomFragment newInstance(String liveRoomId, String matchId, String liveId) {
        DKMainRoomFragment fragment = new DKMainRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_CHAT_ROOM_ID, liveRoomId);
        bundle.putString(PARAMS_CHAT_MATCH_ID, matchId);
        bundle.putString(PARAMS_CHAT_LIVE_ID, liveId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        roomId = bundle.getString(PARAMS_CHAT_ROOM_ID);
        // Missing match and live ids fall back to "0" rather than null.
        matchId = bundle.getString(PARAMS_CHAT_MATCH_ID, "0");
        liveId = bundle.getString(PARAMS_CHAT_LIVE_ID, "0");
        // Both helpers are created once per fragment, before any view exists, so they outlive view
        // rebuilds.
        chatLoader = new ChatHistoryLoader(getActivity(), roomId);
        requester = new ChatRoomSubscriber();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_dk_chat_room, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * Shows the image source sheet and always reports an overlay as showing.
     */
    @Override
    public boolean isOverlayShowing() {
        showImageSourceDialog();
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending history loads are cancelled and the live subscription ended; resetting loading
        // lets the next view's first history result subscribe again.
        if (chatLoader != null) chatLoader.cancelRequests();
        if (requester != null) requester.unsubscribe();
        loading = false;
        if (videoPlayerControl != null) {
            // Stopped and locked so a video started from the list stops playing once the view is
            // gone.
            videoPlayerControl.stop();
            videoPlayerControl.setLocked(true);
        }
    }

    /**
     * Every call builds a new adapter, so listed messages are dropped. History then loads again from
     * the first page, with nextId reset to "0".
     */
    @Override
    public void markVisible() {
        super.markVisible();
        initView();
        nextId = "0";
        loadFirstHistory();
    }

    @Override
    public void markInvisible() {
        super.markInvisible();
        // Leaving the page stops any playing video in the list; adapter is null before the first
        // markVisible.
        if (adapter != null) adapter.stopPlayback();
    }

    public void setRoomCallback(ChatMessageListener roomCallback) {
        this.roomCallback = roomCallback;
    }

    private void showImageSourceDialog() {
        // The camera item uses ImageCaptureClickListener, which starts the capture activity with
        // request code 257.
        new ActionSheetDialog(getActivity()).builder().addSheetItem("从相册里获取", ActionSheetDialog.ActionSheetColor.Blue, new ActionSheetDialog.ActionSheetListener() {
            @Override
            public void onClick(int which) {
            }
        }).addSheetItem("拍照", ActionSheetDialog.ActionSheetColor.Blue, new ImageCaptureClickListener(this)).show();
    }

    private void initView() {

        // A fresh adapter with this fragment as its listener for avatar, content, red packet and
        // video events.
        adapter = new DKMainRoomAdapter(getActivity());

        adapter.setOnMessageActionListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // The same manager drives both the endless-scroll paging and the jump-button position
        // check.
        scrollListener = new ChatScrollListener(this, layoutManager, layoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);

        // Pull-to-refresh resets the cursor and retry count before reloading.
        mPtrLayout.setPtrHandler(new PullRefreshHandler(this));

        if (!LoginChecker.isLogin()) {
            mLoginTipLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadFirstHistory() {
        loadHistory(true);
    }

    /**
     * nextId is the paging cursor: it starts at "0", HistoryLoadCallback advances it, and
     * pull-to-refresh and markVisible reset it.
     */
    final void loadHistory(boolean refresh) {
        chatLoader.load(nextId, new HistoryLoadCallback(this, refresh));
    }


    /**
     * Only the first call per view subscribes. Every history result calls this again, and the loading flag
     * turns those calls into no-ops.
     */
    final void requestRoomInfo() {
        if (loading) return;
        loading = true;

        // New live messages go through ChatMessageCallback, which keeps only red packet messages
        // for this roomId.
        requester.subscribe(new ChatRoomListenerAdapter(roomId, new ChatMessageCallback(this)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.dk_chat_room_to_bottom_tv, R.id.dk_chat_room_login_btn})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dk_chat_room_to_bottom_tv) {
            scrollToBottom();
        } else if (id == R.id.dk_chat_room_login_btn) {
            // Started through the activity, so the result with request code 1 goes to the
            // activity's onActivityResult, not this fragment's.
            Intent loginIntent = new Intent(getActivity(), UserLoginActivity.class);
            getActivity().startActivityForResult(loginIntent, 1);
        }
    }

    final void scrollToBottom() {
        // Posted to the list's message queue so it runs after the current insert returns; it
        // targets position 0, where new items are inserted.
        mRecyclerView.post(new ScrollToTopRunnable(this));
    }

    @Override
    public void onAvatarClick(View avatarView, MessageData data) {
        // Popup content is a small "@TA" label; tapping it passes the message to the room callback
        // through AtUserClickListener.
        View view = View.inflate(getActivity(), R.layout.view_chat_user_at, null);
        ((TextView) view.findViewById(R.id.dk_main_chat_at_tv)).setText("@TA");
        PopupWindow instance = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background plus outside-touchable lets a tap outside the popup dismiss it.
        instance.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        instance.setOutsideTouchable(true);
        // Offset 32dp to the right and 26dp up from the drop-down position under the avatar.
        instance.showAsDropDown(avatarView, AbViewUtil.dip2px(getActivity(), 32),
                -AbViewUtil.dip2px(getActivity(), 26));
        view.setOnClickListener(new AtUserClickListener(this, data, instance));
    }

    @Override
    public void onRedPacketClick(MessageData data) {
        requestRedPacketDetail(data);
    }

    private void requestRedPacketDetail(MessageData data) {
        // The status URL is the base URL + memberId + "/" + redid; for example, member "12" and
        // red id "7" give the base URL followed by "12/7". GrabRedResponseListener handles the
        // reply with the same ext data.
        String memberId = UserService.getInstance().getUserInfo(getContext()).getMemberId();
        ExtData extData = data.getExtData();
        String redid = extData.getRedid();
        String url = ApiUrls.redpacketStatusUrl + memberId + "/" + redid;
        httpUtil.get(url, new GrabRedResponseListener(this, extData));
    }

    // Red packet messages carry sign 50 and must belong to this room
    boolean isRedPacketMessage(MessageData data) {
        // Callers must pass messages with ext data, since a null one throws here.
        return 50 == data.getExtData().getSign() && roomId.equals(data.getGroupid());
    }

    void openRedDetail(DkGrabRedResult.DataEntity dataEntity) {
        // Opens the detail screen with the amount, bag URL, free image and free URL from the
        // status reply.
        startActivity(RedDetailActivity.createIntent(getContext(),
                dataEntity.getMoney(),
                dataEntity.getBagUrl(),
                dataEntity.getFreeImg(),
                dataEntity.getFreeUrl()));
    }

    void showGrabResultDialog(boolean grabOk, ExtData extData, DkGrabRedResult result) {
        // The reply may arrive after the activity is closing; then no dialog is shown.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Dialog text comes from the message's ext data; the result text and recommendation come
        // from the server reply.
        GrabRedPackageExtra extra = new GrabRedPackageExtra();
        extra.setGrabResult(grabOk);
        extra.setDesc1(extData.getRedDesc3());
        extra.setDesc2(extData.getRedDesc4());
        extra.setMatchId(matchId);
        extra.setRedId(extData.getRedid());
        extra.setKind(String.valueOf(extData.getKind()));
        extra.setFreeRecommend(result.getData());
        extra.setMsg(result.getLMsg());

        GrabRedPackageDialog redPackageDialog = GrabRedPackageDialog.newInstance(extra);
        // commitAllowingStateLoss avoids the exception a plain commit throws after the state is
        // saved; the dialog is tagged by its class name.
        getChildFragmentManager().beginTransaction()
                .add(redPackageDialog, redPackageDialog.getClass().getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onContentClick(View view, MessageData data) {
        ChatInfoActionPop pop = new ChatInfoActionPop(getContext());
        pop.setHideReport(true);
        // The popup sits 12dp to the right and, through a negative y offset of the view height
        // plus 24dp, above the tapped view.
        int xOffset = (int) ScreenUtil.dip2px(getContext(), 12);
        int yOffset = (int) ScreenUtil.dip2px(getContext(), 24);
        pop.showAt(view, xOffset, -view.getHeight() - yOffset);

        // The listener is set after showing; ContentActionListener handles the chosen action.
        pop.setActionListener(new ContentActionListener(this, data));
    }

    @Override
    public void onVideoStateChanged(boolean playback, DKMainRoomAdapter.ChatHolder videoHolder, MessageData data) {
        // Keeps the latest holder's control and overwrites any earlier one, so onDestroyView stops
        // the most recent video.
        videoPlayerControl = videoHolder.videoView.getVideoPlayerControl();
        if (roomCallback != null) {
            roomCallback.onPlayerEvent(playback, videoPlayerControl, data);
        }
    }
}
