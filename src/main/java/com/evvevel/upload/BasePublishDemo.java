/*
 * Runs one live broadcast from the device camera or microphone and reports it to the app's server.
 * onCreate loads StreamSettings, fixes the orientation, binds the views, reads the intent extras
 * and builds the streaming profile and engine in that order. It then starts a countdown thread.
 * The engine reports every state through onStateChanged. From there the broadcast is registered
 * with the server, the bitrate and elapsed-time labels are refreshed, periodic status reports are
 * sent, and the end states are routed through stopLive. Lifecycle calls are forwarded to the
 * engine, and ExpertLive events from EventBus add floating hearts.
 */
package com.evvevel.upload;

import android.content.pm.ActivityInfo;
import android.hardware.Camera.CameraInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.im.MessageSender;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.CashHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ShareHelper;
import com.lansator.sportsapp.model.EvvevelMediaModel;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.ExpertLive;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.PeriscopeLayout;
import com.lansator.sportsapp.widget.RotateCircleImageView;
import com.lansator.sportsapp.widget.chatroom.ChatRoomFrameLayout;
import com.ucloud.common.util.DeviceUtils;
import com.ucloud.common.util.StringUtil;
import com.ucloud.live.UEasyStreaming;
import com.ucloud.live.UStreamingProfile;
import com.ucloud.live.internal.api.EasyStreaming;
import com.ucloud.live.widget.UAspectFrameLayout;
import com.evvevel.core.RecordManager;
import com.evvevel.core.StreamSettings;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity receives engine callbacks as a streaming state listener. It also handles clicks on
 * the chat send button and touches on the root layout, where the touch listener is installed in
 * onResume.
 */
public class BasePublishDemo extends AbstractActivity implements EasyStreaming.UStreamingStateListener,
        View.OnClickListener,
        View.OnTouchListener {

    private static final String TAG = "BasePublishDemo";
    /**
     * bindViews compares mediaType with this value. Any other value takes the branch that hides
     * the camera controls and halves the capture size.
     */
    public static final int TYPE_VIDEO = 1;//视频直播
    /**
     * onStateChanged also handles this as a case, where it rebuilds the info text and reapplies
     * the filter.
     */
    public static final int MSG_RESTART_FILTER = 1000;
    /**
     * The index is one-based: onStateChanged reads row DEFAULT_FILTER_INDEX - 1, so 3 selects the
     * third row {60, 80, 25, 25}.
     */
    public static final int DEFAULT_FILTER_INDEX = 3;//滤镜
    public static final int TYPE_LIVE_AUDIO = 1;
    /**
     * stopLive and the start-state case compare mediaType with this value to stop or start the
     * rotating avatar and to flip the record button.
     */
    public static final int TYPE_LIVE_VIDEO_ALT = 2;
    public static final String EXTRA_LIVE_TIME = "live_time";//直播时间
    public static final String EXTRA_LIVE_PLAY_SITE = "live_play_site";//直播地址

    /**
     * Each row holds four levels that are passed in order to applyFilterLevel. Only the row chosen
     * by DEFAULT_FILTER_INDEX is read here.
     */
    protected static int[][] FILTER_LEVELS = {
            {100, 100, 15, 15},
            {80, 90, 20, 20},
            {60, 80, 25, 25},
            {40, 70, 39, 30},
            {32, 62, 40, 35},
    };
    /**
     * initViews passes this host to the profile's Stream together with the stream path.
     * updateStreamInfo reads the domain back from the profile, not from this field.
     */
    protected String publishDomain = "publish.streamhost.example";
    protected UStreamingProfile profile;
    protected StreamSettings config;
    protected EasyStreaming streaming;
    protected boolean animationDisabled = false;
    protected int defaultCameraId = CameraInfo.CAMERA_FACING_BACK;
    /**
     * initViews reads this when it builds the profile, so it is the camera the broadcast starts
     * with.
     */
    protected int cameraId = defaultCameraId;
    private int mediaType = TYPE_VIDEO;
    private String mediaTitle = "";
    private String mediaTimes = "";
    private String matchId = "";
    private String typeId = "";
    private String priceId = "";
    private String league = "";
    private String homeTeam = "";
    private String awayTeam = "";
    private String matchDate = "";
    private String bgImgUrl = "";
    private String topicIds = "";
    private CircleImageView ivUserHead;//房间头部用户头像
    private TextView finishOwnerName;//直播结束用户昵称
    CircleImageView ivUserFinish;//直播结束用户头像
    TextView tvLooksNumber;//直播观看人数

    private ShareHelper shareHelper;//分享

    /**
     * reportStatus returns silently while this or its data is null. shareActioin shows a toast and
     * returns in the same case.
     */
    EvvevelMediaModel mediaModel = null; //媒体数据

    // which are binded by "butterknife" frame，当前底部聊天界面是自定义layout
    @BindView(R.id.dv_chat_layout)
    ChatRoomFrameLayout dvChatLayout;
    @BindView(R.id.rl_send_trol_layout)
    RelativeLayout rlSendTrolLayout;//发送消息的头部层
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;//标题层
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;//居中根布局
    @BindView(R.id.live_cash_layout)
    LinearLayout liCashlayout;       // 点击进入充值界面

    @BindView(R.id.iv_gif)
    ImageView ivGif;// 礼物弹层GIF显示界面

    @BindView(R.id.iv_send_message)
    ImageView ivSendMessage;//底部聊天区域发消息按钮
    @BindView(R.id.tv_cash_v)
    TextView tvCashV;
    @BindView(R.id.tv_bt_like)
    ImageView tvBtLike;     //心形，显示礼物菜单
    @BindView(R.id.txt_users_num)
    TextView txtUsersNum;
    @BindView(R.id.tv_owner_name)// 房间头部名称
            TextView tvOwnerName;
    @BindView(R.id.periscope)
    PeriscopeLayout periscopeLayout;//龙珠飞动控件
    @BindView(R.id.play_center_bg)
    RotateCircleImageView playCenterBg;//头像遮罩


    protected ImageButton btnCloseRecord;//停止推流
    protected ImageButton btnShare;//推荐，弹出分享
    protected Button btnFinish;//结束直播
    protected ImageView ivSwitchCamera;//切换前置，后置
    protected ImageView ivLamp;//灯光
    @BindView(R.id.ll_audio_layout)
    LinearLayout llAudioLayout;//音频直播才显示，视频直播不显示
    @BindView(R.id.ll_audio_contrl_icon)
    ImageView llAudioContrlIcon;//音频直播，音频播放控制
    @BindView(R.id.ll_audio_contrl_notice)
    TextView llAudioContrlNotice;
    @BindView(R.id.ll_audio_contrl_start)//音频直播才显示，视频直播不显示
            LinearLayout llAudioContrlStart;
    protected LinearLayout llRoomHeader;
    protected TextView tvBitrate;//点击码率显示，默认不显示
    protected UAspectFrameLayout previewContainer;

    protected TextView tvCountdown;//点击开播，倒计时，默认不显示
    protected TextView tvRecordedTime;//点击开播，显示播放时长
    protected TextView tvOutputUrl;//推流信息，默认不显示
    protected TextView tvNetworkOverflowCount;//视频断流，默认不显示

    protected ViewGroup liveFinishContainer;//点击结束直播样式

    protected View focusIndexView;

    /**
     * The handler is bound to the main looper in initHandlerAndViews, so countdown messages update
     * the view on the UI thread.
     */
    protected UiHandler uiHandler;//主线程消息处理

    /**
     * Set from each elapsed-time callback and sent as the "second" parameter of every status
     * report.
     */
    long elapsedSeconds = 0L;//直播时间
    /**
     * Holds the last value from the bitrate callback. The unstable-network case uses it to choose
     * between the weak-network text (above zero) and the network-error text.
     */
    private long bytesPerSecond = 0l;
    /**
     * showPeriscopeIfNeeded adds a heart only while likeCount is below this value: counts 0
     * through 7 animate, and 8 or more do not.
     */
    private int periscopeThreshold = 8;//飞动动画显示阈值
    /**
     * Accessed only inside synchronized methods of this activity, so reads and updates share the
     * instance lock.
     */
    private int likeCount = 0;//点赞数目
    /**
     * Cleared at the start of stopLive so that later time ticks stop sending periodic status 1
     * reports.
     */
    private boolean reportEnabled = true;
    /**
     * Starts at -999999, so the first elapsed-time callback differs from it unless the engine
     * reports that exact value. After that, a repeated value ends the broadcast.
     */
    private long lastElapsedTime = -999999;
    /**
     * stopLive builds this interruption dialog, and dismissDialogAndFinish dismisses and clears
     * it.
     */
    AlertDialogBuilder dialog;

    String playUrlFormat = "http://video.streamhost.example/%s.m3u8";
    String streamName;

    /**
     * Switches the audio control between its stop and start looks. The start-state callback passes
     * true and stopLive passes false.
     */
    private void updateAudioButton(boolean recording) {
        if (recording) {
            llAudioContrlIcon.setBackgroundResource(R.drawable.btn_audio_close);
            llAudioContrlNotice.setText("停止录音");
        } else {
            llAudioContrlIcon.setBackgroundResource(R.drawable.btn_audio_star);
            llAudioContrlNotice.setText("开始录音");
        }
    }

    void setAudioContrlVisible(boolean visible) {
        llAudioContrlStart.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private synchronized void showInvalidOperationDialog() {
        likeCount++;
    }

    private synchronized void registerMuteReceiver() {
        likeCount--;
    }

    /**
     * Clearing the reference after dismissing means a second call skips the dismiss and only calls
     * finish again.
     */
    final void dismissDialogAndFinish() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        finish();
    }

    private Map<String, Object> createCommonParams(int appId) {
        Map<String, Object> params = new HashMap<String, Object>();
        LoginChecker.putCommonParams(this, params);
        params.put("device", "1");
        params.put("version", MyApplication.getInstance().getVersionCode(this));
        params.put("uid", appId);
        params.put("code", AppState.typeIdThree);
        return params;
    }

    /**
     * 读取界面跳转需要的参数值
     */
    private void readIntentExtras() {
        // mediaType falls back to TYPE_VIDEO when its extra is missing. Each string extra replaces
        // its empty default with what the intent holds, which is null for an absent key. This must
        // run before bindViews, which branches on mediaType.
        mediaType = getIntent().getIntExtra("mediaKey", TYPE_VIDEO);
        mediaTitle = getIntent().getStringExtra("mediaTitleKey");
        mediaTimes = getIntent().getStringExtra("mediaTimesKey");
        matchId = getIntent().getStringExtra("mediaMatchIdKey");
        typeId = getIntent().getStringExtra("mediatypeIdKey");

        bgImgUrl = getIntent().getStringExtra("mediabgImgUrlKey");
        priceId = getIntent().getStringExtra("mediapriceIdKey");

        league = getIntent().getStringExtra("mediaLeagueKey");
        homeTeam = getIntent().getStringExtra("mediaHteamKey");
        awayTeam = getIntent().getStringExtra("mediaAteamKey");
        matchDate = getIntent().getStringExtra("mediaMatchDateKey");
        topicIds = getIntent().getStringExtra("mediatopicIds");
    }

    /**
     * Posts a status update carrying the broadcast id, the given status and elapsedSeconds, and
     * hands the reply to UpdateMediaResponseListener. This file sends 1 from the periodic tick and
     * 2 from stopLive.
     */
    private void reportStatus(int status) {
        //调用进行转播状态更新action
        if (mediaModel == null || mediaModel.getData() == null) {
            return;
        }
        String url = ApiUrls.updateMediaUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("id", mediaModel.getData().getId());
        params.put("status", status + "");
        params.put("second", elapsedSeconds + "");
        params.put("memberId", String.valueOf(AppState.getUserId()));

        params.put("channel", LoginChecker.getChannel(this));
        params.put("cer", AppState.user.getCryptoCer());
        params.put("App", String.valueOf(AppConfig.appId));
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        params.put("Serial", LoginChecker.getSerial(this));
        AppLog.logInfo("aaa", url + " params>>" + params.getParamString());
        super.httpClient.post(url, params, new UpdateMediaResponseListener(this, status));

    }

    private synchronized int getLikeCount() {
        return likeCount;
    }

    /**
     * Order matters here. The handler comes first, bindViews then fills the view fields and
     * adjusts config, and initViews reads those views and config to build the profile.
     */
    private void initHandlerAndViews() {
        uiHandler = new UiHandler(getMainLooper());
        bindViews();
        initViews();
    }

    /**
     * Looks up the views that ButterKnife does not bind, fills in the avatars, names and balance,
     * sizes the capture for video or audio, and attaches a listener object to each control. It
     * uses ButterKnife fields, config and mediaType, so binding, config creation and
     * readIntentExtras must already have run.
     */
    private void bindViews() {
        ivSwitchCamera = (ImageView) findViewById(R.id.img_bt_switch_camera);
        ivLamp = (ImageView) findViewById(R.id.img_bt_lamp);
        btnCloseRecord = (ImageButton) findViewById(R.id.img_bt_close_record);

        btnShare = (ImageButton) findViewById(R.id.img_bt_shere);

        focusIndexView = findViewById(R.id.focus_index);
        llRoomHeader = (LinearLayout) findViewById(R.id.ll_room_header);
        llRoomHeader.setVisibility(View.GONE);

        tvBitrate = (TextView) findViewById(R.id.bitrate_txtv);
        previewContainer = (UAspectFrameLayout) findViewById(R.id.container);
        tvCountdown = (TextView) findViewById(R.id.countdown_txtv);
        tvRecordedTime = (TextView) findViewById(R.id.recorded_time_txtv);
        tvOutputUrl = (TextView) findViewById(R.id.output_url_txtv);
        tvNetworkOverflowCount = (TextView) findViewById(R.id.network_overflow_count);

        btnFinish = (Button) findViewById(R.id.btn_finish);
        liveFinishContainer = (ViewGroup) findViewById(R.id.live_finish_container);

        ivUserHead = (CircleImageView) findViewById(R.id.iv_user);    //房间头部用户头像
        finishOwnerName = (TextView) findViewById(R.id.tv_owner_name);//直播结束用户昵称
        tvLooksNumber = (TextView) findViewById(R.id.tv_looks_number);//房间内观看人数

        liCashlayout.setVisibility(View.VISIBLE);
        tvCashV.setText(CashHelper.getBalance() + "");

        //UI 绑定开始
        User user = MyApplication.getCurrentUser();
        // With no user, or a user whose icon is empty, the avatars fall back to the default head
        // drawable.
        if (user != null && !AbStrUtil.isEmpty(user.getIcon())) {
            imageLoader.displayImage(user.getIcon(), ivUserHead,
                    super.defaultImageOptions);
            imageLoader.displayImage(user.getIcon(), ivUserFinish,
                    super.defaultImageOptions);
            imageLoader.displayImage(user.getIcon(), playCenterBg,
                    super.defaultImageOptions);
        } else {
            imageLoader.displayImage("", ivUserHead, super.defaultImageOptions);
            ivUserHead.setBackgroundResource(R.drawable.login_head);
            imageLoader.displayImage("", ivUserFinish, super.defaultImageOptions);
            ivUserFinish.setBackgroundResource(R.drawable.login_head);
            playCenterBg.setBackgroundResource(R.drawable.login_head);
        }

        //获取主播名称
        if (AppState.user != null) {
            // The nickname is preferred. When it is empty, both name labels fall back to the
            // member name.
            if (AbStrUtil.isEmpty(AppState.user.getNickName())) {
                finishOwnerName.setText(AppState.user.getMemberName());
                tvOwnerName.setText(AppState.user.getMemberName());
            } else {
                finishOwnerName.setText(AppState.user.getNickName());
                tvOwnerName.setText(AppState.user.getNickName());
            }
        }
        //判断类型并对UI进行调整显示
        if (mediaType == TYPE_VIDEO) {//视频画面直播
            playCenterBg.setVisibility(View.GONE);
            // The video branch writes back the same configured size, so the capture dimensions
            // stay unchanged.
            config.setVideoWidth(config.getVideoWidth());
            config.setVideoHeight(config.getVideoHeight());

        } else {//音频直播的情况
            playCenterBg.setVisibility(View.GONE);
            llAudioContrlStart.setVisibility(View.VISIBLE);
            ivSwitchCamera.setVisibility(View.GONE);
            ivLamp.setVisibility(View.GONE);
            //音频直播
            config.setVideoWidth(config.getVideoWidth() / 2);
            config.setVideoHeight(config.getVideoHeight() / 2);
        }
        //设置摄像头切换
        ivSwitchCamera.setOnClickListener(new SwitchCameraClickListener(this));
        //设置灯光开关
        ivLamp.setVisibility(View.GONE);
        // The lamp stays hidden in both modes, although a click listener is still attached.
        ivLamp.setOnClickListener(new FlashToggleClickListener(this));
        //设置关闭直播
        StopLiveClickListener listener = new StopLiveClickListener(this);
        btnCloseRecord.setOnClickListener(listener);
        llAudioContrlStart.setOnClickListener(listener);

        //结束直播
        btnFinish.setOnClickListener(new FinishWithResultClickListener(this));

        //分享按钮
        btnShare.setVisibility(View.GONE);
        btnShare.setOnClickListener(new ShareClickListener(this));

        ivGif.setVisibility(View.GONE);//礼物GIF动画界面

        //点击心形，显示礼物菜单
        tvBtLike.setOnClickListener(new ShareDialogClickListener(this));

        //点击结束直播样式
        liveFinishContainer.setOnClickListener(new NoOpClickListener(this));

        //点击进入充值界面
        liCashlayout.setOnClickListener(new CashLayoutClickListener(this));
    }

    /**
     * 未达到阈值时显示龙珠飞动
     */
    private synchronized void showPeriscopeIfNeeded() {
        // The local variable shadows the field. getLikeCount takes the same lock, which Java
        // allows because monitors are reentrant.
        final int likeCount = getLikeCount();
        if (likeCount < periscopeThreshold) {
            periscopeLayout.addHeart();
        }
    }

    /**
     * Registers the broadcast with the server, sending the title, stream name, media type and
     * match details read from the intent. It returns without a request when no user is logged in,
     * and the reply goes to StartLiveResponseListener.
     */
    private void publishLive() {
        final User user = AppState.user;
        if (user == null) {
            return;
        }
        MyApplication.getCurrentUser().getLiveAuthorType();
        String url = ApiUrls.postMediaUrl;
        AbRequestParams param = new AbRequestParams();
        param.put("memberId", String.valueOf(AppState.getUserId()));
        param.put("title", mediaTitle);
        param.put("fileName", String.valueOf(config.getStreamName()));
        param.put("mediaType", String.valueOf(mediaType));
        param.put("matchId", matchId);
        param.put("league", league);
        param.put("hteam", homeTeam);
        param.put("ateam", awayTeam);
        param.put("matchdate", matchDate);

        // typeId, priceId and bgImgUrl are left out only when they equal the empty string exactly.
        // topicIds is left out whenever AbStrUtil reports it empty.
        if (!"".equals(typeId)) {
            param.put("typeId", typeId);
        }
        if (!"".equals(priceId)) {
            param.put("priceId", priceId);
        }
        if (!"".equals(bgImgUrl)) {
            AppLog.logInfo("aaa", "背景图URL===" + bgImgUrl);
            param.put("bgUrl", bgImgUrl);
        }
        param.put("channel", LoginChecker.getChannel(this));
        param.put("cer", user.getCryptoCer());
        param.put("App", String.valueOf(AppConfig.appId));
        param.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        param.put("Serial", LoginChecker.getSerial(this));
        if (!AbStrUtil.isEmpty(topicIds)) {
            param.put("topic", topicIds);
        }
        param.put("source", "1");
        super.httpClient.post(url, param, new StartLiveResponseListener(this));
    }

    /**
     * Stop live PS:此方法是所有终止直播的必经接口
     */
    public void stopLive(boolean checkResultDialog) {
        // Disabling reports first keeps later elapsed-time ticks from sending status 1 after the
        // final status 2 below.
        reportEnabled = false;
        showLiveDialog("中断直播");
        reportStatus(2);
        if (mediaType == TYPE_LIVE_VIDEO_ALT) {//音频直播
            playCenterBg.stopRotation();
            updateAudioButton(false);
        }
        // Recording is stopped only while it is active, so repeated calls from several end states
        // skip the stop.
        if (streaming != null && streaming.isRecording()) {
            streaming.stopRecording();
        }
        // Most end states pass true, which shows a dialog whose button exits. The stop-push state
        // passes false and shows no dialog.
        if (checkResultDialog) {
            dialog = new AlertDialogBuilder(this).build().setMessage("视频已中断!").setPositiveButton("知道了", new ExitClickListener(this));
            dialog.show();
        }
    }

    /**
     * must call in onCreate function
     */
    public void initViews() {
        // streamName caches the config value, which becomes the stream path with record=true
        // appended as a query.
        streamName = config.getStreamName();
        UStreamingProfile.Stream stream = new UStreamingProfile.Stream(publishDomain, "streamhost/" + streamName + "?record=true");
        previewContainer.setShowMode(UAspectFrameLayout.Mode.FULL);//设置全屏播放
        // The profile combines config values with fixed choices: 16:9 high resolution and an audio
        // bitrate of 128. audioBitrateText reports that bitrate as AUDIO_BITRATE_NORMAL.
        profile = new UStreamingProfile.Builder()
                .setContext(this)
                .setPreviewContainerLayout(previewContainer)
                .setEncodeType(config.getEncodeType())
                .setCameraId(cameraId)//设置播放摄像头
                .setResolution(UStreamingProfile.Resolution.RATIO_16x9_HIGH)//设置播放分辨率
                .setVideoBitrate(config.getVideoBitrate())
                .setVideoFrameRate(config.getVideoFrameRate())
                .setAudioBitrate(128)
                .setVideoCaptureOrientation(config.getVideoCaptureOrientation())
                .setStream(stream)
                .build();
        // This must follow the build, because updateStreamInfo reads the dimensions, bitrates and
        // stream from profile.
        updateStreamInfo(profile.getEncodeType());

        // Registering this activity routes every engine state into onStateChanged. onPause,
        // onResume and onDestroy call streaming without a null check, so they depend on this
        // having run.
        streaming = UEasyStreaming.Factory.newInstance(profile);
        streaming.addListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @OnClick({R.id.iv_send_message})
    public void onClick(View view) {
        // Hides the header controls and opens the send/face panel. onTouch reverses this when the
        // user touches above the input bar.
        switch (view.getId()) {
            case R.id.iv_send_message://点击切换头部与底部聊天按钮
                rlSendTrolLayout.setVisibility(View.GONE);
                dvChatLayout.setSendFaceLayoutVisibility(true);
                break;
        }
    }

    /**
     * 页面开始，初始化控件与加载数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // config must exist before the orientation check below, and before bindViews and initViews
        // read it.
        config = new StreamSettings(this);//配置信息

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//设置窗口属性，屏幕长亮

        // A capture orientation of 0 selects landscape. Any other value selects portrait.
        if (config.getVideoCaptureOrientation() == 0) {//设置屏幕方向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//设置屏幕默认为横屏
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置屏幕默认为竖屏
        }

        setContentView(R.layout.live_layout_live_room_view);//设置view

        /**
         * 第三方分享
         */
        shareHelper = new ShareHelper(this);
        // Binding must come before initHandlerAndViews, because bindViews reads the ButterKnife
        // fields.
        ButterKnife.bind(this);//View和监听器的绑定
        setTitleVisible(false);//设置标题不显示
        applyStatusBarPadding(titleLayout);//设置标题层的填充距离
        // onDestroy undoes this registration. Until then, onExpertLiveEvent receives ExpertLive
        // posts on the main thread.
        EventBus.getDefault().register(this);// EventBus注册事件注解的订阅者
        readIntentExtras();//读取界面跳转需要的参数值
        initHandlerAndViews();//初始化控件

        /**
         * 负责直播倒计时
         */
        CountdownThread countdownThread = new CountdownThread(this);
        countdownThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // RecordManager is stopped only when recording is enabled in config.
        if (config.isRecordEnabled()) {
            RecordManager.getInstance().stop();
        }
        if (dvChatLayout != null) {
            dvChatLayout.resetState();
        }

        // Releases the engine created in initViews.
        streaming.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed by returning true, so pressing Back neither ends the
        // broadcast nor closes the activity. Every other key goes to the default handling.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK && event.getKeyCode() != KeyEvent.KEYCODE_HOME) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the engine so streaming follows the activity lifecycle.
        streaming.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        streaming.onResume();
        // The touch listener is installed on every resume.
        rlRootView.setOnTouchListener(this);
        // Earlier messages are cleared only when the chat layout already has a group id.
        if (dvChatLayout.hasGroupId()) {
            dvChatLayout.clearMessages();
        }
        dvChatLayout.setSendFaceLayoutVisibility(false);
    }

    /**
     * 外部推流连接状态监听器
     *
     * @param what  代表某种推流状态
     * @param event 状态附带的数据
     */
    @Override
    public void onStateChanged(int what, Object event) {
        AppLog.logDebug(TAG, "what:" + what + ", event:" + event);
        // Each case keys on the raw state code from the engine. Codes 264, 906 and 1005, and a
        // repeated time under 1006, end the broadcast through stopLive(true). Code 1009 ends it
        // without the dialog.
        switch (what) {
            case 260:
                // Registers the broadcast. mediaType 2 then starts the rotating avatar and the
                // record button, while other types hide the audio layout.
                publishLive();
                if (mediaType == TYPE_LIVE_VIDEO_ALT) {//音频直播
                    playCenterBg.startRotation();
                    updateAudioButton(true);
                } else {//视频直播
                    llAudioLayout.setVisibility(View.GONE);
                }
                break;
            case 264:
                stopLive(true);
                break;
            case 267://直播预断流情况
                // bytesPerSecond holds the last 1004 value. A positive rate shows the weak-network
                // text, and zero shows the network-error text.
                if (bytesPerSecond > 0) {
                    tvNetworkOverflowCount.setText("网络状态不佳:" + streaming.getNetworkUnstableStats());
                    Log.w(TAG, "网络状态不佳");
                } else {
                    tvNetworkOverflowCount.setText("网络异常:" + streaming.getNetworkUnstableStats());
                    Log.w(TAG, "无可用的网络");
                }
                break;
            case 906:
                stopLive(true);
                break;
            case 907:
                break;
            case MSG_RESTART_FILTER://滤镜
                // Refreshes the info text, then applies filter 16 with the default row, which
                // gives the levels 60, 80, 25 and 25.
                updateStreamInfo(profile.getEncodeType());

                streaming.applyFilter(16);
                streaming.applyFilterLevel(FILTER_LEVELS[DEFAULT_FILTER_INDEX - 1][0], FILTER_LEVELS[DEFAULT_FILTER_INDEX - 1][1],
                        FILTER_LEVELS[DEFAULT_FILTER_INDEX - 1][2], FILTER_LEVELS[DEFAULT_FILTER_INDEX - 1][3]);

                break;
            case 1004: //每秒比特率
                if (tvBitrate != null) {
                    tvBitrate.setVisibility(View.VISIBLE);
                    bytesPerSecond = Long.valueOf(event.toString());
                    // Rates above 1024 are shown in whole K by integer division, so 2500 becomes
                    // 2K/s. A rate of 1024 or less stays in bytes, for example 1024B/s.
                    if (bytesPerSecond > 1024) {
                        tvBitrate.setText(bytesPerSecond / 1024 + "K/s");
                    } else {
                        tvBitrate.setText(bytesPerSecond + "B/s");
                    }
                }
                break;
            case 1005:
                stopLive(true);
                break;
            case 1006://直播时间
                if (tvRecordedTime != null) {
                    tvRecordedTime.setVisibility(View.VISIBLE);
                    long timeMs = Long.valueOf(event.toString());

                    // A value equal to the previous callback ends the broadcast at once, and the
                    // label is not updated.
                    if (lastElapsedTime == timeMs) {
                        stopLive(true);
                        return;
                    }
                    lastElapsedTime = timeMs;
                    elapsedSeconds = timeMs;


                    // Reports on every eighth tick while reporting is enabled: 0, 8 and 16 report,
                    // while 9 through 15 do not. The int cast keeps only the low 32 bits.
                    if ((int) timeMs % 8 == 0 && reportEnabled) {
                        reportStatus(1);
                    }

                    String recordTimeString = StringUtil.getTimeFormatString(timeMs);

                    // elapsedSeconds is stored before the report above, so a report sends the
                    // current tick's value.
                    tvRecordedTime.setText(recordTimeString);
                }
                break;
            case 1009://停止推流
                AppLog.logInfo("BasePublishDemo", "推流结束");
                stopLive(false);
                break;
            case 1010://网络断开
                Toast.makeText(this, "当前网络状态处于断开状态", Toast.LENGTH_SHORT).show();
                break;
            case 1011:
                // A restart is requested only when the engine exists.
                if (streaming != null) {
                    streaming.restart();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches below the top edge of the chat input bar return false, so the bar handles them
        // itself.
        int[] location = new int[2];
        dvChatLayout.getInpuBarLayout().getLocationOnScreen(location);
        if (location[1] < event.getRawY()) {
            return false;
        }
        // A down press above the bar while the header is hidden restores the header, hides the
        // send/face panel and consumes the event. All other touches pass through.
        if (event.getAction() == MotionEvent.ACTION_DOWN && rlSendTrolLayout.getVisibility() == View.GONE) {
            rlSendTrolLayout.setVisibility(View.VISIBLE);
            dvChatLayout.setSendFaceLayoutVisibility(false);
            return true;
        }

        return false;
    }

    /**
     * 开播倒计时显示
     */
    public void showCountdown(int count) {
        // Shows the count and shrinks it to nothing around its centre over one second, handing the
        // same count to RecordingAnimationListener. When animationDisabled is set, the label is
        // hidden instead; no animation starts, so that listener is not called.
        if (tvCountdown != null) {
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.setText(String.format("%d", count));
            ScaleAnimation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000);
            animation.setFillAfter(false);
            animation.setAnimationListener(new RecordingAnimationListener(this, count));
            if (!animationDisabled) {
                tvCountdown.startAnimation(animation);
            } else {
                tvCountdown.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Runs on the main looper. Only messages whose what equals 1 are handled, with arg1 giving the
     * countdown number, and all others are ignored.
     */
    class UiHandler extends Handler {
        public UiHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                showCountdown(msg.arg1);
            }
        }
    }

    /**
     * Maps the four listed values to labels, so 400 gives VIDEO_BITRATE_NORMAL. Any other value is
     * printed as its number.
     */
    public String videoBitrateText(int bitrate) {
        String text;
        switch (bitrate) {
            case 200:
                text = "VIDEO_BITRATE_LOW";
                break;
            case 400:
                text = "VIDEO_BITRATE_NORMAL";
                break;
            case 600:
                text = "VIDEO_BITRATE_MEDIUM";
                break;
            case 800:
                text = "VIDEO_BITRATE_HIGH";
                break;
            default:
                text = bitrate + "";
                break;
        }
        return text;
    }

    /**
     * Builds a share link from the broadcast id plus LoginChecker's suffix, and a title around
     * mediaTitle, then opens the share popup. Without mediaModel data it only shows a toast.
     */
    public void shareActioin(View view) {
        String shareUrl;
        String shareTitle;
        /* 验证数据是否正常 */
        if (mediaModel == null || mediaModel.getData() == null) {
            Toast.makeText(this, "分享参数数据不正确!", Toast.LENGTH_SHORT).show();
            return;
        } else {
            shareUrl = "http://wap.streamhost.example/share/liveshare.html?mid="
                    + mediaModel.getData().getId()
                    + LoginChecker.getShareUrlSuffix(BasePublishDemo.this);
        }
        shareTitle = "我正在云看台直播[" + mediaTitle + "]";

        if (shareHelper != null) {
            shareHelper.showSharePopup("云看台", "http://www.streamhost.example/Public/header1.png", shareTitle, shareUrl);
        }
        shareHelper.setShareCallback(new ShareResultListener(this));
    }

    public String audioBitrateText(int bitrate) {
        String text;
        switch (bitrate) {
            case 128:
                text = "AUDIO_BITRATE_NORMAL";
                break;
            default:
                text = bitrate + "";
                break;
        }
        return text;
    }

    /**
     * Writes a multi-line summary of the profile into the output label and the log, and does
     * nothing when the label is missing. encodingType only picks the codec line: MEDIA_CODEC
     * prints mediacodec, and anything else prints x264.
     */
    public void updateStreamInfo(EasyStreaming.UEncodingType encodingType) {
        if (tvOutputUrl != null) {
            tvOutputUrl.setVisibility(View.VISIBLE);
            String streamId = profile.getStream().getStreamId();
            // This local variable shadows the field and is read back from the profile's stream.
            String publishDomain = profile.getStream().getPublishDomain();
            StringBuilder sb = new StringBuilder();
            sb.append("video width:").append(profile.getVideoOutputWidth()).append("\n");
            sb.append("video height:").append(profile.getVideoOutputHeight()).append("\n");
            sb.append("video bitrate:").append(videoBitrateText(profile.getVideoBitrate())).append("\n");
            sb.append("audio bitrate:").append(audioBitrateText(profile.getAudioBitrate())).append("\n");
            sb.append("video fps:").append(profile.getVideoFrameRate()).append("\n");
            // Puts exactly one slash before the stream id: the id abc is prefixed to /abc, and
            // /abc is used as it is.
            sb.append("url:rtmp://").append(publishDomain).append(streamId.startsWith("/") ? streamId : "/" + streamId).append("\n");
            sb.append("brand:").append(DeviceUtils.getDeviceBrand()).append("_").append(DeviceUtils.getDeviceModel()).append("\n");
            sb.append("sdk version:").append("1.3.2").append("\n");
            sb.append("android sdk version:").append(Build.VERSION.SDK_INT).append("\n");
            sb.append("codec type:").append(encodingType == EasyStreaming.UEncodingType.MEDIA_CODEC ? "mediacodec" : "x264");
            String info = sb.toString();
            tvOutputUrl.setText(info);
            AppLog.logInfo("BasePublishDemo", info);
        }
    }


    /**
     * 显示用户操作信息
     *
     * @param message
     */
    void showLiveDialog(String message) {
        // Sends the message through MessageSender, addressed by the config's stream name.
        MessageSender.getInstance().sendMessage2(this, message, String.valueOf(config.getStreamName()), true);
    }

    /**
     * Each ExpertLive event delivered on the main thread may add one heart, depending on the like
     * threshold.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpertLiveEvent(ExpertLive expertLive) {
        showPeriscopeIfNeeded();//未达到阈值时显示龙珠
    }
}
