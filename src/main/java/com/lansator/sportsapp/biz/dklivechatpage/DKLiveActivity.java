/*
 * Hosts a live chat room screen: it takes a room id from the launching Intent, loads that room's
 * details asynchronously, and then builds the UI from them. The UI covers a pay bar, the video
 * player or a title bar, a team-like ratio bar, a ViewPager of tab fragments, a floating tab menu
 * and a list of other rooms. Once a detail is bound, socket messages for the room's chat id reach
 * handleSocketMessage, which dispatches them by sign and kind to the player, guess, prop, marquee,
 * product-banner and heart views. bindRoomDetail dereferences roomDetail without a check, so it
 * must run only after a detail has been stored. Receivers and listeners registered in onCreate and
 * registerMuteReceiver are released again in onDestroy.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.im.listener.SimpleChatRoomChangeListener;
import com.hyphenate.chat.EMClient;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.dkactivity.liveroom.DkChatRoomApi;
import com.lansator.bst.biz.dk.liveroom.chat.ChatListFragment;
import com.lansator.bst.biz.dk.liveroom.chat.PushProductBanner;
import com.lansator.bst.biz.product.free.ProductFreeFragment;
import com.lansator.bst.biz.product.guess.GuessContainerFragment;
import com.lansator.bst.biz.product.task.ChatTaskFragment;
import com.lansator.bst.model.dkactvity.MediaPlayEvent;
import com.lansator.bstapplib.R;
import com.lansator.util.DensityUtil;
import com.lansator.im.ChatRecordStore;
import com.lansator.im.ChatRoomListenerAdapter;
import com.lansator.im.ChatRoomSubscriber;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.ballkingpage.fragment.WebViewFragment;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.biz.dklivechatpage.adapter.OtherChatRoomAdapter;
import com.lansator.sportsapp.biz.dklivechatpage.chatroom.DKChatRoomFragment;
import com.lansator.sportsapp.biz.dklivechatpage.chatroom.PropDisplayItemDelegate;
import com.lansator.sportsapp.biz.dklivechatpage.chatroom.VisitorDisplayItem;
import com.lansator.sportsapp.biz.dklivechatpage.dialog.SelectTeamDialog;
import com.lansator.sportsapp.biz.dklivechatpage.dkmain.DKMainRoomFragment;
import com.lansator.sportsapp.biz.dklivechatpage.fragment.ExpertPromotionFragment;
import com.lansator.sportsapp.biz.dklivechatpage.fragment.HighestRatedFM;
import com.lansator.sportsapp.biz.dklivechatpage.fragment.MasterPromotionFragment;
import com.lansator.sportsapp.biz.dklivechatpage.holder.DkGuessHolder;
import com.lansator.sportsapp.biz.dklivechatpage.holder.MessageMarqueeHolder;
import com.lansator.sportsapp.biz.dklivechatpage.holder.VideoPlayerHolder;
import com.lansator.sportsapp.biz.dklivechatpage.newchatroom.NewChatRoomFragment;
import com.lansator.sportsapp.biz.dklivechatpage.other.ChatMessageListener;
import com.lansator.sportsapp.biz.dklivechatpage.other.DKChatEditorManager;
import com.lansator.sportsapp.biz.dklivechatpage.review.ReviewFragment;
import com.lansator.sportsapp.biz.matchscorepage.actuary.MatchActuaryAnalyzeFragment;
import com.lansator.sportsapp.biz.matchscorepage.promotion.PromotionTabFragment;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.dklive.ChatRoomDetail;
import com.lansator.sportsapp.model.dklive.DkGuessEvent;
import com.lansator.sportsapp.model.dklive.DkPayEvent;
import com.lansator.sportsapp.model.main.RedPage;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.PushNewProduct;
import com.lansator.sportsapp.model.socket.PushVisitorUser;
import com.lansator.sportsapp.model.socket.RedNoticeModel;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.FloatingActionMenu;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.PeriscopeLayout;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerControl;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 直播聊天室页面
 */
public class DKLiveActivity extends AbstractActivity implements ValueCallback2<String>, ChatMessageListener, PayHelper.ItemListener {
    /**
     * 主直播间
     */
    public static final int TAB_MAIN_ROOM = 1;
    /**
     * Shares the value 1 with TAB_MAIN_ROOM. setupTabs maps id 1 to a ChatListFragment of type 1,
     * while openTabFragment, through this alias, opens DKMainRoomFragment for the same id.
     */
    public static final int TAB_MAIN_ROOM_ALT = 1;
    /**
     * 聊天室
     */
    public static final int TAB_CHAT_ROOM = 2;
    /**
     * 回顾
     */
    public static final int TAB_REVIEW = 3;
    /**
     * Both switch statements map tab id 4 to HighestRatedFM, passing it the numeric chat room id.
     */
    public static final int TAB_HIGHEST_RATED = 4;
    /**
     * 专家推荐
     */
    public static final int TAB_EXPERT_PROMOTION = 5;
    /**
     * 网页竞猜
     */
    public static final int TAB_WEB_GUESS = 6;
    /**
     * Id 8 gets PromotionTabFragment in the pager built by setupTabs, but MasterPromotionFragment
     * when opened from the floating menu in openTabFragment.
     */
    public static final int TAB_MASTER_PROMOTION = 8;
    public static final int TAB_ACTUARY = 9;
    /**
     * 新版聊天室
     */
    public static final int TAB_NEW_CHAT_ROOM = 10;
    /**
     * 竞猜
     */
    public static final int TAB_GUESS = 11;
    /**
     * 免费推荐
     */
    public static final int TAB_FREE_PRODUCT = 12;
    /**
     * 聊天任务
     */
    public static final int TAB_TASK = 13;
    /**
     * newIntent writes these two extra keys and initViews reads them back, so changing a key here
     * changes both sides.
     */
    public static final String EXTRA_CHAT_ROOM_ID = "params_chat_room_id";
    public static final String EXTRA_IS_INTELLIGENCE = "params_is_intelligence";
    /**
     * ButterKnife.bind in onCreate fills every view field below. They are null until that call,
     * which is why onCreate binds before calling initViews.
     */
    @BindView(R.id.dk_live_top_layout)
    RelativeLayout mTopLayout;
    @BindView(R.id.dk_live_root_layout)
    RelativeLayout mRootLayout;
    @BindView(R.id.dk_live_red_packet_layout)
    View mRedPacketLayout;
    @BindView(R.id.dk_live_top_title_tv)
    TextView mTopTitleTv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.dk_live_bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.dk_live_like_layout)
    LinearLayout mLikeTeamLayout;
    @BindView(R.id.dk_live_like_host_team_tv)
    TextView mLikeHostTeamTv;
    @BindView(R.id.dk_live_like_againset_team_tv)
    TextView mLikeAgainstTeamTv;
    @BindView(R.id.dk_live_host_radio_view)
    View mHostRatioView;
    @BindView(R.id.dk_live_againset_radio_view)
    View mAgainstRatioView;
    @BindView(R.id.dk_live_red_packet_map_iv)
    ImageView mRedMapIv;
    @BindView(R.id.dk_live_other_layout)
    View mOtherLayout;
    @BindView(R.id.dk_live_other_chat_room_tv)
    TextView mOtherChatRoomTv;
    @BindView(R.id.dk_live_other_recycler_view)
    RecyclerView mOtherRecyclerView;
    @BindView(R.id.dk_live_player_layout)
    View mPlayerLayout;
    @BindView(R.id.title_holder_fl)
    FrameLayout mTitleHolderFl;
    @BindView(R.id.title_holder_tv)
    TextView mTitleHolderTv;
    @BindView(R.id.dk_live_app_bar_layout)
    AppBarLayout mBarLayout;
    @BindView(R.id.dk_live_header_layout)
    LinearLayout mHeaderLayout;
    @BindView(R.id.dk_live_chat_layout)
    FrameLayout mChatLayout;
    @BindView(R.id.dk_live_new_product_layout)
    FrameLayout mNewTjLayout;
    @BindView(R.id.prize_box_layout)
    FrameLayout mPrizeBoxLayout;
    @BindView(R.id.dk_live_content2_layout)
    FrameLayout mContent2Layout;
    @BindView(R.id.dk_live_content_pager)
    ViewPager mContentPager;
    @BindView(R.id.dk_live_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.prop_rv)
    RecyclerView mPropRv;
    @BindView(R.id.periscope_layout)
    PeriscopeLayout mPeriscopeLayout;
    @BindView(R.id.dk_marquee_layout)
    LinearLayout mMarqueeLayout;
    @BindView(R.id.dk_float_layout)
    FrameLayout mFloatLayout;
    /**
     * Default of 1 used when neither the Intent extra nor groupJson supplies an id.
     */
    private long chatRoomId = 1;
    /**
     * Null until the detail request has produced a result. Most handlers check for null first, but
     * bindRoomDetail and the methods it calls do not.
     */
    ChatRoomDetail.DataEntity roomDetail;
    private DkChatRoomApi chatRoomApi;
    private PayHelper payHelper;

    /**
     * Created in initViews and used without null checks in onPause, onResume and onDestroy, so
     * initViews must run first.
     */
    VideoPlayerHolder videoHolder;
    GuessContainerFragment guessFragment;
    private DkGuessHolder guessHolder;
    private PushProductBanner newProductHolder;
    private OtherChatRoomAdapter otherRoomAdapter;
    DKChatEditorManager chatEditorManager;
    private DkRedPacketManager redPacketManager;
    /**
     * Replaced on every call to registerMuteReceiver, which first unsubscribes the old one, so at
     * most one subscriber from this activity stays registered with ChatRecordStore.
     */
    private ChatRoomSubscriber socketSubscriber;
    private FragmentSwitcher tabFragmentSwitcher;
    /**
     * Created lazily once and reused. onDestroy removes it from the EMClient chat room manager.
     */
    private ChatRoomEventListener chatRoomListener;
    /**
     * Both listener fields stay non-null after the first setupTabs call, so a later call does not
     * attach a second copy.
     */
    private DkLiveActivityPageListener pageChangeListener;
    private LiveTabSelectListener tabSelectListener;
    /**
     * Read by the red-packet map click, which needs at least three entries because it opens entry
     * index 2.
     */
    RedPage redPage;
    VideoPlayerControl mediaPlayer;
    private MessageMarqueeHolder marqueeHolder;

    /**
     * Set in onDestroy, and only when a room detail exists. handleMemberExit checks it so it does
     * not re-enter the room after leaving.
     */
    private boolean isDestroyed = false;
    /**
     * When true, scrollHeaderToTop still expands the header but does not schedule the delayed
     * player pause.
     */
    private boolean isAutoCollapsing = false;

    FloatingActionMenu floatTabHelper;

    /**
     * 是否是智囊看台
     */
    private boolean isIntelligence = false;

    /**
     * These three colours stay 0 until onCreate resolves them after initViews.
     */
    int textColor = 0;
    int transparentColor = 0;
    int mainColor = 0;

    /**
     * Holds the id of the last socket message handled, so that handleSocketMessage can drop
     * repeats. An empty start value means the first message is never treated as a repeat.
     */
    private String lastMsgId = "";

    /**
     * Index in the tab list of the TAB_GUESS entry, set in setupTabs. It stays 0 when no guess tab
     * exists.
     */
    int guessTabPosition = 0;


    /**
     * Closing the chat runs the same share action as the two share buttons in onClick.
     */
    @Override
    public void onChatClosed() {
        videoHolder.shareRoom();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected. The event is always passed on to super, so the touch
        // still reaches its target after the face panel is closed.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // 点击底部栏和输入框以外的区域时收起输入面板
            if (!isTouchInsideBottom(ev) && isTouchOutsideEditText(v, ev)) {
                if (chatEditorManager != null) {
                    chatEditorManager.hideFacePanel();
                    chatEditorManager.clearEditFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with a logged-in user reloads the room, so details that depend on the
        // user are fetched again. Every result is then also forwarded to the editor and the
        // player.
        if (1 == requestCode && LoginChecker.isLoggedIn()) {
            loadRoomDetail();
        }
        if (chatEditorManager != null) {
            chatEditorManager.onActivityResult(requestCode, resultCode, data);
        }
        if (videoHolder != null) {
            videoHolder.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (videoHolder != null) {
            // The player holder gets the first chance at a back press. If it reports the press as
            // handled, the activity is not closed.
            if (videoHolder.handleBackPressed()) return;
        }

        super.onBackPressed();
    }

    @OnClick({R.id.dk_live_red_packet_map_iv, R.id.dk_live_top_back_iv, R.id.dk_live_top_title_tv,
            R.id.dk_live_top_share_iv, R.id.love_btn, R.id.title_holder_iv,
            R.id.title_holder_share_iv, R.id.pay_ll, R.id.pay_nav_iv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pay_nav_iv) {
            onBackPressed();
        } else if (id == R.id.love_btn) {
            toggleLove();
        } else if (id == R.id.dk_live_top_share_iv || id == R.id.title_holder_share_iv) {
            videoHolder.shareRoom();
        } else if (id == R.id.dk_live_top_back_iv || id == R.id.title_holder_iv) {
            onBackPressed();
        } else if (id == R.id.dk_live_top_title_tv) {
            scrollHeaderToTop();
        } else if (id == R.id.dk_live_red_packet_map_iv) {
            // Entry index 2 supplies the title and URL, so any list shorter than three, or a list
            // not yet loaded, makes the click do nothing.
            if (redPage == null || redPage.getData().size() <3) return;
            Intent intent=new Intent(this, MyWebViewActivity.class);
            intent.putExtra("title",redPage.getData().get(2).getTitle());
            intent.putExtra("url",redPage.getData().get(2).getUrl());
            startActivity(intent);
        } else if (id == R.id.pay_ll) {
            // The pay tips need the loaded room id and price, and LoginChecker.checkLogin must
            // pass before they are shown.
            if (roomDetail != null) {
                if (LoginChecker.checkLogin(this)) {
                    payHelper.showWatchTips(this, String.valueOf(roomDetail.getChatRoomId()), roomDetail.getPrice());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dklive);
        // Binding must come before initViews, because initViews passes the bound layouts to the
        // holders it creates.
        ButterKnife.bind(this);
        setTitleVisible(false);
        setStatusBarVisible(false);
        chatRoomApi = new DkChatRoomApi(this);
        payHelper = new PayHelper(this);
        // A purchase reported through onItem posts a DkPayEvent and reloads the room, which
        // refreshes the pay bar.
        payHelper.setItemListener(this);

        initViews();

        textColor = ContextCompat.getColor(this, R.color.text_color_2);
        transparentColor = ContextCompat.getColor(this, R.color.transparent);
        mainColor = ContextCompat.getColor(this, R.color.main_color);

        // Builds the switcher that openTabFragment uses to swap fragments into the second content
        // container.
        tabFragmentSwitcher = new FragmentSwitcher(this, getSupportFragmentManager(), R.id.dk_live_content2_layout);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver and the EventBus registration are paired with the unregister calls in
        // onDestroy.
        registerReceiver(connectivityReceiver, filter);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        AppLog.logInfo("aaa", "dk live on destroy");
        // Checked for null because no shown code assigns the timer.
        if (countdownTimer != null) {
            countdownTimer.stopCountDown();
        }

        // Called without a null check, so it relies on initViews having created the banner.
        newProductHolder.hide();
        if (roomDetail != null) {
            isDestroyed = true;
            // isDestroyed is set before leaving the room, so an exit event arriving afterwards is
            // not turned back into a re-entry by handleMemberExit.
            ChatRecordStore.leaveRoom(roomDetail.getHxChatRoom());
        }
        if (socketSubscriber != null) {
            socketSubscriber.unsubscribe();
        }

        if (redPacketManager != null) {
            redPacketManager.cancelRequests();
        }

        if (chatRoomListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomListener);
        }

        // Stops the shared player singleton, which otherwise stays alive beyond this activity.
        VideoPlayerCore.getInstance().stop();

        unregisterReceiver(connectivityReceiver);
        EventBus.getDefault().unregister(this);
        videoHolder.release2();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are passed straight to the player holder, which must already exist.
        videoHolder.onHostPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoHolder.onHostResume();
    }

    private void scrollHeaderToTop() {
        // Expands the app bar with animation, then, unless auto-collapse is in progress, posts
        // PausePlayerTask 1500 ms later on the current thread's Handler.
        mBarLayout.setExpanded(true, true);

        if (isAutoCollapsing) return;
        new Handler().postDelayed(new PausePlayerTask(this), 1500);
    }

    /**
     * A static class holding the activity through a WeakReference, so the listener registered with
     * the global EMClient instance does not keep a finished activity reachable.
     */
    private static class ChatRoomEventListener extends SimpleChatRoomChangeListener {
        private WeakReference<DKLiveActivity> activityRef;

        public ChatRoomEventListener(DKLiveActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onMemberExited(String roomId, String roomName, String participant) {
            // Events are forwarded only while the activity is still referenced and not finishing.
            // Destroy and join events are ignored.
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().handleMemberExit(roomId, roomName, participant);
            }
        }

        @Override
        public void onChatRoomDestroyed(String roomId, String roomName) {
        }

        @Override
        public void onMemberJoined(String roomId, String participant) {
        }
    }

    /**
     * When the exit event names this room's chat id and the current user's chat name, the user is
     * put back into the room through ChatRecordStore. Any other exit is ignored, and so are rooms
     * without a chat id.
     */
    private void handleMemberExit(String roomId, String roomName, String participant) {
        if (isDestroyed || roomDetail == null || TextUtils.isEmpty(roomDetail.getHxChatRoom())) {
            return;
        }

        User user = UserService.getInstance().getUser(this);
        if (TextUtils.equals(roomDetail.getHxChatRoom(), roomId)) {
            if (TextUtils.equals(participant, user.getHxName())) {
                ChatRecordStore.enterRoom(roomDetail.getHxChatRoom());
            }
        }
    }

    /**
     * The field initializer runs during construction, before onCreate registers the receiver.
     */
    private BroadcastReceiver connectivityReceiver = new NetworkChangeReceiver(this);

    private void initViews() {
        Intent intent = getIntent();
        // The Intent extra is read first. A groupJson with "chatRoomId" then overrides it, and if
        // that parse throws JSONException the extra's value (or 1) is kept.
        chatRoomId = intent.getLongExtra(EXTRA_CHAT_ROOM_ID, 1);
        isIntelligence = intent.getBooleanExtra(EXTRA_IS_INTELLIGENCE, false);
        if (super.groupJson != null) {
            try {
                chatRoomId = super.groupJson.getLong("chatRoomId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // All holders are created before loadRoomDetail, because the bind step that follows the
        // load calls into them.
        marqueeHolder = new MessageMarqueeHolder(this, mMarqueeLayout);
        videoHolder = new VideoPlayerHolder(this, mPlayerLayout);
        guessHolder = new DkGuessHolder(this, mChatLayout);
        newProductHolder = new PushProductBanner(this, mNewTjLayout);
        redPacketManager = new DkRedPacketManager(this, mRedPacketLayout);
        redPacketManager.setGrabMode(2);
        redPacketManager.setSourceType(1);
        // The request is asynchronous. The player listener and the rest of the setup below run
        // before any detail arrives.
        loadRoomDetail();

        videoHolder.setListener(new VideoPlayerCallback(this));

        loadRedMapUrl();

        mBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        initPropList();
    }

    MultiTypeAdapter propAdapter;
    /**
     * Shared with propAdapter. addPropMessage inserts new items at index 0, so the list runs from
     * newest to oldest.
     */
    List<MessageData> messageList;

    private void initPropList() {
        messageList = new ArrayList<>();
        // The adapter renders prop items and visitor items through two delegates.
        propAdapter = new MultiTypeAdapter(false, null);
        propAdapter.delegateManager.addDelegate(new PropDisplayItemDelegate());
        propAdapter.delegateManager.addDelegate(new VisitorDisplayItem());
        mPropRv.setLayoutManager(new NonScrollLinearLayoutManager(this, this, LinearLayoutManager.VERTICAL, true));
        mPropRv.setAdapter(propAdapter);
    }

    private DkLiveTimer countdownTimer;

    private void registerChatRoomListener() {
        if (chatRoomListener == null) {
            chatRoomListener = new ChatRoomEventListener(this);
        }
        // Adds the same listener instance each time registerMuteReceiver runs, which is once per
        // bound room detail.
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomListener);
    }

    private void showInvalidOperationDialog() {
        // Despite its name, the method builds a new chat editor manager over the bottom bar from
        // the room's chat id, role, live id, chat level and room id. It replaces any earlier
        // manager on each bind.
        chatEditorManager = new DKChatEditorManager(this, mBottomLayout,
                roomDetail.getHxChatRoom(), roomDetail.getRoleStr(),
                roomDetail.getLiveid(), roomDetail.getChatLevel(), String.valueOf(roomDetail.getChatRoomId()));
    }

    private void loadRoomDetail() {
        // A progress dialog is shown before each request. It is called from initViews, after a
        // login result, and after a purchase.
        showProgressDialog();
        chatRoomApi.loadRoomDetail(String.valueOf(chatRoomId), new ChatRoomDetailCallback(this));
    }

    final void bindRoomDetail() {
        // Status "0" shows the pay bar with the price; any other status hides it.
        if (TextUtils.equals(roomDetail.getStatus(), "0")) {
            mPayLl.setVisibility(View.VISIBLE);
            mPriceTv.setText(getString(R.string.global_price_unit, roomDetail.getPrice()));
        } else {
            mPayLl.setVisibility(View.GONE);
        }

        // An empty media URL hides the player and shows a plain title bar with the room title
        // instead.
        if (TextUtils.isEmpty(roomDetail.getMediaUrl())) {
            mPlayerLayout.setVisibility(View.GONE);
            mTitleHolderFl.setVisibility(View.VISIBLE);
            mTitleHolderTv.setText(roomDetail.getTitle());
        } else {
            mPlayerLayout.setVisibility(View.VISIBLE);
            mTitleHolderFl.setVisibility(View.GONE);
        }

        videoHolder.bindRoomDetail(roomDetail);
        guessHolder.setMatch(roomDetail);
        updateLikeVisibility();
        if (isIntelligence) {
            videoHolder.toggleAnimMode();
            videoHolder.hideAnimButton();
        }
        // The chat editor must exist before the tabs are built, because chat callbacks such as
        // onMessageReceived forward to it.
        showInvalidOperationDialog();
        setupTabs();
        showSelectTeamDialog();
        // The other-rooms strip is only ever made visible here and is never hidden again, so it
        // keeps the state from an earlier bind.
        if (!TextUtils.isEmpty(roomDetail.getOtherChatRoomTitle())) {
            mOtherLayout.setVisibility(View.VISIBLE);
            setupOtherChatRooms();
        }
        registerMuteReceiver();

        setupFloatTabs();
    }

    private void setupFloatTabs() {
        List<ChatRoomDetail.TabEntity> tabs = roomDetail.getTab2();
        // An empty tab2 list hides the float container, but the menu and its main button are still
        // built below.
        if (tabs.size() == 0) {
            mFloatLayout.setVisibility(View.GONE);
        }

        floatTabHelper = new FloatingActionMenu();
        floatTabHelper.init(this, mFloatLayout);

        for (ChatRoomDetail.TabEntity tab : tabs) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_dk_float_text, mFloatLayout, false);

            String s = tab.getTitle();
            // Titles longer than two characters get a line break after the second character, so
            // "ABCDE" becomes "AB" above "CDE". Titles of two characters or fewer stay on one
            // line.
            if (!TextUtils.isEmpty(s) && s.length() > 2) {
                StringBuilder sb = new StringBuilder(s);
                sb.insert(2, "\n");
                s = sb.toString();
            }
            textView.setText(s);
            // The tab entity is stored as the view's tag so that the shared tabClickListener can
            // recover it.
            textView.setTag(tab);

            textView.setOnClickListener(tabClickListener);

            floatTabHelper.addCustomItem(textView, tab);

        }

        Drawable main = ContextCompat.getDrawable(this, R.drawable.score_icon_lb);
        Drawable source3 = ContextCompat.getDrawable(this, R.drawable.score_icon_lb3);
        // Adds the main toggle button with two drawables after all items, finishing the menu.
        floatTabHelper.addMainButton(main, source3);
    }


    private void registerMuteReceiver() {
        // The previous subscriber is dropped first, so a rebind after a reload does not deliver
        // each message twice.
        if (socketSubscriber != null) {
            socketSubscriber.unsubscribe();
        }
        socketSubscriber = new ChatRoomSubscriber();
        // The adapter filters socket traffic to this room's chat id and forwards it to a
        // SendMsgListener that holds this activity.
        socketSubscriber.addListener(new ChatRoomListenerAdapter(roomDetail.getHxChatRoom(),
                new SendMsgListener(this)
        ));
        ChatRecordStore.getInstance().addSubscriber(socketSubscriber);

        registerChatRoomListener();
    }

    private void updateLikeVisibility() {
        // The like bar and its ratio appear only for match rooms.
        if (roomDetail.isMatch()) {
            updateLikeRatio();
            mLikeTeamLayout.setVisibility(View.VISIBLE);
        } else {
            mLikeTeamLayout.setVisibility(View.GONE);
        }
    }

    private void showSelectTeamDialog() {
        // Asks for a team only in match rooms, only when no team is liked yet (likeTeamId 0), and
        // only while the activity is not finishing. The callback receives the dialog itself.
        if (!roomDetail.isMatch()) return;
        if (roomDetail.getLikeTeamId() != 0) return;
        if (isFinishing()) return;
        SelectTeamDialog dialog = SelectTeamDialog.newInstance(this, getSupportFragmentManager(), roomDetail);
        dialog.setOnTeamSelectedListener(new SelectTeamCallback(this, dialog));
    }

    private void setupOtherChatRooms() {
        mOtherRecyclerView.setVisibility(View.VISIBLE);
        // Horizontal list of the other rooms. The header text shows the current room's title, and
        // tapping it is handled by OtherChatRoomToggleListener.
        mOtherRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mOtherChatRoomTv.setText(roomDetail.getTitle());
        List<ChatRoomDetail.OtherChatRoomEntity> otherChatRoom = roomDetail.getOtherChatRoom();
        otherRoomAdapter = new OtherChatRoomAdapter(this, otherChatRoom);
        mOtherRecyclerView.setAdapter(otherRoomAdapter);
        otherRoomAdapter.setListener(new OtherChatRoomClickListener(this));
        mOtherChatRoomTv.setOnClickListener(new OtherChatRoomToggleListener(this));
    }

    private void setupTabs() {
        // Each tab id maps to one fragment type. Ids not in the switch get a WebViewFragment for
        // the tab's URL, so every entry adds a page and list index i matches pager index i.
        List<ChatRoomDetail.TabEntity> tab = roomDetail.getTab();
        FragmentTabAdapter tabAdapter = new StatelessFragmentAdapter(getSupportFragmentManager());
        for (int i = 0; i < tab.size(); i++) {
            ChatRoomDetail.TabEntity entity = tab.get(i);
            RxFragment fragment = null;
            switch (entity.getId()) {
                case TAB_HIGHEST_RATED:
                    fragment = HighestRatedFM.newInstance(roomDetail.getChatRoomId());
                    break;
                case TAB_REVIEW:
                    fragment = ReviewFragment.newInstance(roomDetail.getChatRoomId());
                    ((ReviewFragment) fragment).setChatRoomInfo(this);
                    break;
                case TAB_ACTUARY:
                    fragment = MatchActuaryAnalyzeFragment.newInstance(roomDetail.getMatchId());
                    break;
                case TAB_CHAT_ROOM:
                    fragment = ChatListFragment.newInstance(roomDetail.getHxChatRoom(), roomDetail.getMatchId(), roomDetail.getLiveid(), 2);
                    ((ChatListFragment) fragment).setChatListener(this);
                    break;
                case TAB_EXPERT_PROMOTION:
                    fragment = ExpertPromotionFragment.newInstance(roomDetail.getMatchId());
                    break;
                case TAB_MAIN_ROOM:
                    fragment = ChatListFragment.newInstance(roomDetail.getHxChatRoom(), roomDetail.getMatchId(), roomDetail.getLiveid(), 1);
                    ((ChatListFragment) fragment).setChatListener(this);
                    break;
                case TAB_MASTER_PROMOTION:
                    fragment = PromotionTabFragment.newInstance(roomDetail.getMatchId());
                    break;
                case TAB_WEB_GUESS:
                    // The target page plus the user parameters is URL-encoded as UTF-8 and
                    // appended as the url query value. If encoding threw, the base URL would be
                    // used without it.
                    String url = "https://guess.example/app/login.aspx?url=";
                    try {
                        url += URLEncoder.encode("https://guess.example/v.html#!/crazyGuess" + LoginChecker.getUserParams(this), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    fragment = WebViewFragment.newInstance(url, true);
                    break;
                case TAB_GUESS:
                    fragment = GuessContainerFragment.newInstance(roomDetail.getLiveid(), roomDetail.getMatchId());
                    // Keeps a reference to the guess fragment and its position for code that needs
                    // to reach the guess tab later.
                    guessFragment = (GuessContainerFragment) fragment;
                    guessTabPosition = i;
                    break;
                case TAB_FREE_PRODUCT:
                    fragment = new ProductFreeFragment();
                    break;
                case TAB_NEW_CHAT_ROOM:
                    fragment = NewChatRoomFragment.newInstance(1, roomDetail.getHxChatRoom());
                    break;
                case TAB_TASK:
                    fragment = ChatTaskFragment.newInstance(String.valueOf(chatRoomId));
                    break;
                default:
                    fragment = WebViewFragment.newInstance(entity.getUrl(), true);
                    break;
            }
            if (fragment != null) {
                tabAdapter.addTitledFragment(entity.getTitle(), fragment);
            }
        }
        mContentPager.setAdapter(tabAdapter);
        mTabLayout.setupWithViewPager(mContentPager);
        // The offscreen limit equals the tab count, so every page stays alive once created.
        mContentPager.setOffscreenPageLimit(tab.size());
        // setupTabs runs on every bind, so the page and tab listeners are attached only the first
        // time.
        if (pageChangeListener == null) {
            pageChangeListener = new DkLiveActivityPageListener(this);
            mContentPager.addOnPageChangeListener(pageChangeListener);
        }
        if (tabSelectListener == null) {
            tabSelectListener = new LiveTabSelectListener(this);
            mTabLayout.addOnTabSelectedListener(tabSelectListener);
        }
        // With more than one tab, the tab strip is shown and the header keeps at least 84 dp; a
        // single tab hides the strip and keeps 48 dp.
        if (tab.size() > 1) {
            mTabLayout.setVisibility(View.VISIBLE);
            mHeaderLayout.setMinimumHeight(DensityUtil.dip2px(this, 84.0F));
            setupTabCustomViews();
        } else {
            mTabLayout.setVisibility(View.GONE);
            mHeaderLayout.setMinimumHeight(DensityUtil.dip2px(this, 48.0F));
        }
    }

    private void setupTabCustomViews() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab == null) continue;

            // Each tab's default view is replaced by an inflated layout that carries the same
            // text.
            View view = LayoutInflater.from(this).inflate(R.layout.item_recommend_tab_customer, mTabLayout, false);
            TextView titleTv = (TextView) view.findViewById(R.id.recommend_tab_tv);
            titleTv.setText(tab.getText());

            tab.setCustomView(view);
        }

        // Posted so that TabModeUpdater runs after the tab strip has laid out its new custom
        // views.
        mTabLayout.post(new TabModeUpdater(this));
    }

    final void setHeaderScrollable(boolean scrollable) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mHeaderLayout.getLayoutParams();
        if (scrollable) {
            // Scroll plus exit-until-collapsed plus snap lets the header collapse and snap to a
            // state.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        } else {
            // ENTER_ALWAYS alone, without SCROLL_FLAG_SCROLL, leaves the header fixed in place.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        }
        mHeaderLayout.setLayoutParams(params);
    }

    private void updateLikeRatio() {
        int hLikes = roomDetail.getHteamLikeCount();
        int aLikes = roomDetail.getAteamLikeCount();

        // Labels show the raw counts with the "人" suffix, set before any zero adjustment, so empty
        // counts still show 0.
        String host = String.format(Locale.getDefault(), "%d人", hLikes);
        String against = String.format(Locale.getDefault(), "%d人", aLikes);
        mLikeHostTeamTv.setText(host);
        mLikeAgainstTeamTv.setText(against);

        // When both counts are 0 they are treated as 1 and 1, so each bar gets weight 0.5 instead
        // of dividing by zero.
        if (hLikes == 0 && aLikes == 0) {
            hLikes = 1;
            aLikes = 1;
        }
        int total = hLikes + aLikes;
        LinearLayout.LayoutParams hostParams = (LinearLayout.LayoutParams) mHostRatioView.getLayoutParams();
        LinearLayout.LayoutParams againstParams = (LinearLayout.LayoutParams) mAgainstRatioView.getLayoutParams();
        // Weights are shares of the total: 3 host and 1 against likes give 0.75 and 0.25.
        hostParams.weight = hLikes / (float) total;
        againstParams.weight = aLikes / (float) total;
        mHostRatioView.setLayoutParams(hostParams);
        mAgainstRatioView.setLayoutParams(againstParams);
    }

    private void toggleLove() {
        if (roomDetail == null) return;
        // Sends a heartbeat request for the room's chat id. Nothing is sent before a detail has
        // loaded.
        chatRoomApi.sendHeartbeat(roomDetail.getHxChatRoom(), new HeartSendCallback(this));
    }

    final void applyChatSpeaker() {
        if (roomDetail == null) return;
        // The chat level string is parsed to an int. Levels below 11 and logged-out users send
        // nothing, so "12" sends and "10" does not.
        int levelCount = NumberUtil.toInt(roomDetail.getChatLevel());
        if (levelCount < 11) return;
        if (!LoginChecker.isLoggedIn()) return;

        User user = UserService.getInstance().getUser(this);
        String userName = user.getNickName();
        // Sends the user's nickname and chat level as a login command to the room's chat id.
        chatRoomApi.sendLoginCmd(roomDetail.getHxChatRoom(), userName, roomDetail.getChatLevel(), new EnterInfoCallback(this));
    }

    private void addPropMessage(MessageData data) {
        // Adds the item at index 0, then resets the adapter's items; RemoveMessageTask is
        // scheduled to run 3000 ms later with this message.
        messageList.add(0, data);
        propAdapter.setItems(messageList);
        mPropRv.postDelayed(new RemoveMessageTask(this, data), 3000);
    }

    private void addMarqueeMessage(MessageData data) {
        marqueeHolder.showMessage(data);
    }

    /**
     * 通过传入要点赞的队伍
     */
    void likeTeam(boolean isHost) {
        // Picks the host or the away team id, and sends the room's media id as the liveId query
        // parameter.
        int teamId = isHost ? roomDetail.getHteamId() : roomDetail.getAteamId();
        String url = ApiUrls.teamPointLikeOldUrl + "?teamId=" + teamId + "&liveId=" + roomDetail.getMediaId();
        AppLog.logInfo("aaa", "球队点赞url:" + url);
        // Uses the httpClient inherited from AbstractActivity; DkLiveActivityProgressListener
        // receives the response.
        super.httpClient.get(url, new DkLiveActivityProgressListener(this));

    }

    private void loadRedMapUrl() {
        String url = ApiUrls.redMapUrl;
        AppLog.logInfo("aaa", "红包地图url:" + url);
        // The response goes to RedPageResponseListener.
        super.httpClient.get(url, new RedPageResponseListener(this));
    }

    final void loadMediaInfo() {
        if (roomDetail == null) return;

        // The URL is redInfoUrl followed by the user id, a slash and the media id; user 5 and
        // media 9 give redInfoUrl + "5/9".
        String url = ApiUrls.redInfoUrl + AppState.getUserId()
                + "/" + roomDetail.getMediaId();
        super.httpClient.get(url, new DkLiveActivityRedPacketListener(this));
    }

    @Override
    public void onMessageReceived(MessageData messageData) {
        if (chatEditorManager != null) {
            // A message picked in a chat list is passed to the editor's replyTo. It is ignored
            // before the editor exists.
            chatEditorManager.replyTo(messageData);
        }
    }

    @Override
    public void onValue(String msg) {
        // Empty or null strings are ignored; any other value becomes the player's media URL.
        if (!TextUtils.isEmpty(msg)) {
            videoHolder.setMediaUrl(msg);
        }
    }

    void handleSocketMessage(MessageData data) {
        AppLog.logInfo("aaa", "有消息推送了");
        ExtData extData = data.getExtData();
        // Only signs 50, 51 and 52 are handled; every other sign returns immediately.
        switch (extData.getSign()) {
            case 50:
            case 51:
                // Signs 50 and 51 first drop a message whose id equals lastMsgId. A new one is
                // recorded and handed to the player, then falls through to the score and
                // red-packet handling for sign 52.
                if (TextUtils.equals(data.getMsg_id(), lastMsgId)) break;
                this.lastMsgId = data.getMsg_id();
                videoHolder.onMessage(data);
                // 继续处理比分和红包统计
            case 52:
                // Kind 2 updates the match title with the score. Kind 3 shows the red-packet
                // number and total.
                if (extData.getKind() == 2) {
                    AppLog.logInfo("aaa", "比分推送");
                    videoHolder.setMatchTitle(extData.getScore());
                } else if (extData.getKind() == 3) {
                    AppLog.logInfo("aaa", "红包统计推送");
                    if (videoHolder != null) {
                        videoHolder.showRedPacket(String.valueOf(extData.getNumber()), String.valueOf(extData.getTotal()));
                    }
                }
                break;
            default:
                return;
        }

        // For signs 50 and 51 lastMsgId already equals this id, so they return here; the kind 7 to
        // 12 branches below run only for sign 52 messages with a new id.
        if (TextUtils.equals(this.lastMsgId, data.getMsg_id())){
            return;
        }

        this.lastMsgId = data.getMsg_id();

        if (extData.getKind() == 7) {
            AppLog.logInfo("aaa", "竞猜问题推送");
            // The push timestamp is in seconds. A question is shown only when it lies within 60 s
            // of now in either direction, so timestamp 1000 at time 1045 gives 45 and is shown,
            // while 1070 gives 70 and is not.
            long currentTime = System.currentTimeMillis() / 1000;
            long timeInteval = Math.abs(data.getTimestamp() - currentTime);
            if (timeInteval < 60) {
                guessHolder.showQuestion(extData.getQuestion());
                videoHolder.onQuestion(extData.getQuestion());
                // The question reaches the guess holder, the player and EventBus subscribers.
                EventBus.getDefault().post(new DkGuessEvent(extData.getQuestion()));
            }
        } else if (extData.getKind() == 9) {
            AppLog.logInfo("aaa", "道具来了");
            addPropMessage(data);
        } else if (extData.getKind() == 10) {
            PushVisitorUser user = extData.getUser();
            if (user != null) {
                // Visitor notices join the prop list only for user levels above 11, that is 12 and
                // up.
                if (NumberUtil.toInt(user.getUserLevel()) > 11) {
                    addPropMessage(data);
                }
            }
        } else if (extData.getKind() == 8) {
            addMarqueeMessage(data);
        } else if (extData.getKind() == 11) {
            if (extData.getProduct() != null) {
                AppLog.logInfo("aaa", "新推介来了");
                // The product banner is shown only when the push carries a product.
                newProductHolder.show(extData.getProduct());
            }
        } else if (extData.getKind() == 12) {
            // Kind 12 adds one heart to the floating heart animation.
            mPeriscopeLayout.addHeart();
        }
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        // Posts a DkPayEvent and reloads the room so the new paid status replaces the pay bar.
        EventBus.getDefault().post(new DkPayEvent());
        loadRoomDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedNotice(RedNoticeModel redNotice) {
        // Handles only "newTjAction" notices whose nested message data exists. The banner appears
        // only when the product's match id equals the loaded room's match id.
        if ("newTjAction".equals(redNotice.getAction()) && redNotice.getSendMsgData() != null &&
                redNotice.getSendMsgData().getMessageData() != null) {
            ExtData extData = redNotice.getSendMsgData().getMessageData().getExtData();
            PushNewProduct product = extData.getProduct();
            if (product == null) return;

            if (roomDetail != null) {
                if (TextUtils.equals(product.getMatchId(), roomDetail.getMatchId())) {
                    newProductHolder.show(extData.getProduct());

                }
            }
        }
    }

    @Override
    public void onPlayerEvent(boolean isFullScreen, VideoPlayerControl role, MessageData messageData) {
        // Stores the player control passed in and pauses the host player.
        mediaPlayer = role;
        if (videoHolder != null) {
            videoHolder.onHostPause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaPlayEvent(MediaPlayEvent event) {
        if (videoHolder == null) return;

        // Events 1 and 3 pause the host player. Event 2 and any other value change nothing.
        switch (event.getEvent()) {
            case 1:
                videoHolder.onHostPause();
                break;
            case 2:
                break;
            case 3:
                videoHolder.onHostPause();
                break;
        }
    }

    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Returns true only when v is an EditText and the touch lies outside its window rectangle.
        // Edges count as outside because the bounds test is strict, so a field at left 0 reports x
        // = 0 as outside and x = 50 as inside. A null or non-EditText view returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0,0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean isTouchInsideBottom(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        int[] leftTop = {0, 0};
        // Uses the bar's screen position and measured size with inclusive edges. A bar at top 1800
        // with height 120 counts y from 1800 to 1920 as inside.
        mBottomLayout.getLocationOnScreen(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + mBottomLayout.getMeasuredHeight();
        int right = left + mBottomLayout.getMeasuredWidth();
        if (x < left || x > right || y < top || y > bottom) {
            return false;
        }
        return true;
    }

    /**
     * One listener instance is shared by every floating tab view and reads the tab entity from the
     * view's tag.
     */
    private View.OnClickListener tabClickListener = new TabClickListener(this);

    void openTabFragment(ChatRoomDetail.TabEntity tab) {
        // The bottom chat bar is hidden whenever a floating tab opens a fragment.
        mBottomLayout.setVisibility(View.GONE);
        String matchId = roomDetail.getMatchId();
        String hxChatRoom = roomDetail.getHxChatRoom();

        Bundle bundle = new Bundle();
        Class<? extends android.support.v4.app.Fragment> fragmentClass;
        // Ids 11, 12 and 13 have no case here, so from the floating menu they fall to the default
        // branch and load the tab's URL in a WebViewFragment.
        switch (tab.getId()) {
            case TAB_MAIN_ROOM_ALT:
                fragmentClass = DKMainRoomFragment.class;
                bundle.putString("params_chat_room_id", hxChatRoom);
                break;
            case TAB_CHAT_ROOM:
                fragmentClass = DKChatRoomFragment.class;
                bundle.putString("params_chat_room_id", hxChatRoom);
                break;
            case TAB_REVIEW:
                fragmentClass = ReviewFragment.class;
                bundle.putInt("chatRoomId", roomDetail.getChatRoomId());
                break;
            case TAB_HIGHEST_RATED:
                fragmentClass = HighestRatedFM.class;
                bundle.putInt("chatRoomId", roomDetail.getChatRoomId());
                break;
            case TAB_EXPERT_PROMOTION:
                fragmentClass = ExpertPromotionFragment.class;

                bundle.putString("matchId", matchId);
                bundle.putBoolean("is_view_pager", false);
                bundle.putBoolean("enable_refresh", false);
                break;
            case TAB_MASTER_PROMOTION:
                fragmentClass = MasterPromotionFragment.class;

                bundle.putString("matchId", matchId);
                bundle.putBoolean("is_view_pager", false);
                bundle.putBoolean("enable_refresh", false);
                break;
            case TAB_WEB_GUESS:
                fragmentClass = WebViewFragment.class;
                String url = "https://guess.example/app/login.aspx?url=";
                try {
                    url += URLEncoder.encode("https://guess.example/v.html#!/crazyGuess"
                            + LoginChecker.getUserParams(this), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                bundle.putString("params_url", url);
                bundle.putBoolean("params_is_vp", false);
                break;
            case TAB_ACTUARY:
                fragmentClass = MatchActuaryAnalyzeFragment.class;
                bundle.putString("params_match_id", matchId);
                bundle.putBoolean("is_view_pager", false);
                break;
            case TAB_NEW_CHAT_ROOM:
                fragmentClass = NewChatRoomFragment.class;
                bundle.putInt("type", 1);
                bundle.putString("roomID", roomDetail.getLiveid());
                break;
            default:
                fragmentClass = WebViewFragment.class;
                bundle.putString("params_url", tab.getUrl());
                bundle.putBoolean("params_is_vp", false);
                break;
        }
        // The tag joins the class name and the tab id, for example the ReviewFragment class name
        // followed by "3", so each tab id gets its own tag.
        android.support.v4.app.Fragment fragment = tabFragmentSwitcher.replaceFragment(fragmentClass,
                fragmentClass.getName() + tab.getId(), bundle);

        // 把父Activity覆盖到fragment中去
        if (fragment instanceof DKMainRoomFragment) {
            ((DKMainRoomFragment) fragment).setRoomCallback(this);
            // The main room fragment gets this activity as its room callback and is marked
            // visible. The chat room fragment gets this activity as its chat listener.
            fragment.setUserVisibleHint(true);
        }
        if (fragment instanceof DKChatRoomFragment) {
            ((DKChatRoomFragment) fragment).setChatListener(this);
        }
    }

    /**
     * Overload that opens a room in normal mode, with isIntelligence false.
     */
    public static Intent newIntent(Context context, long chatRoomId) {
        return newIntent(context, chatRoomId, false);
    }

    public static Intent newIntent(Context context, long chatRoomId, boolean isIntelligence) {
        // Writes the two extras that initViews reads back.
        Intent intent = new Intent(context, DKLiveActivity.class);
        intent.putExtra(EXTRA_CHAT_ROOM_ID, chatRoomId);
        intent.putExtra(EXTRA_IS_INTELLIGENCE, isIntelligence);
        return intent;
    }
}
