/*
 * Plays a live stream for a viewer. onCreate reads the intent extras, binds views through
 * ButterKnife, hides the camera and lamp controls, points a UVideoView at the stream URL and wires
 * the click listeners. From then on, player callbacks arriving in onEvent drive the rotating
 * cover, the progress dialog and the end-of-stream dialog. EventBus delivers ExpertLive events,
 * which may add a heart to the periscope layout, and LiveVideBack events, which send a follow or
 * unfollow request. activeCount is guarded by the instance monitor and compared with
 * periscopeThreshold before each heart. onDestroy mutes and releases the player, resets the chat
 * layout and unregisters from EventBus, pairing with the registration in initViews31.
 */
package com.evvevel.play;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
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

import com.ab.util.AbStrUtil;
import com.lansator.analytics.event.BetStatistics;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageDisplayHelper;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.core.ShareHelper;
import com.lansator.sportsapp.core.TimeFormatter;
import com.lansator.sportsapp.model.evbus.ExpertLive;
import com.lansator.sportsapp.model.evbus.LiveVideBack;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.PeriscopeLayout;
import com.lansator.sportsapp.widget.RotateCircleImageView;
import com.lansator.sportsapp.widget.chatroom.ChatRoomFrameLayout;
import com.ucloud.live.widget.UAspectFrameLayout;
import com.ucloud.player.widget.v2.UVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own UVideoView callback, as the click listener for the gif and send-message views,
 * and as the touch listener for the root layout.
 */
public class VideoActivity extends AbstractActivity implements UVideoView.Callback, View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "VideoActivity";
    @BindView(R.id.li_root)
    LinearLayout liRoot;

    @BindView(R.id.container)
    UAspectFrameLayout mPreviewContainer;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.ll_audio_layout)
    LinearLayout llAudioLayout;
    @BindView(R.id.play_center_bg)
    RotateCircleImageView playCenterBg;
    @BindView(R.id.dv_chat_layout)
    ChatRoomFrameLayout dvChatLayout;
    @BindView(R.id.tv_bt_like)
    ImageView tvBtLike;
    @BindView(R.id.rl_rootView)
    RelativeLayout rlRootView;
    @BindView(R.id.live_finish_container)
    ViewGroup mContainer;
    @BindView(R.id.img_bt_close_record)
    ImageButton mCloseRecorderImgBtn;
    @BindView(R.id.btn_finish)
    Button mBackImgBtn;
    @BindView(R.id.img_bt_shere)
    ImageButton img_bt_shere;
    @BindView(R.id.img_bt_switch_camera)
    ImageView mCameraToggleIv;
    @BindView(R.id.img_bt_lamp)
    ImageView mLampToggleIv;

    @BindView(R.id.iv_user_finish)
    CircleImageView ivUserFinish;
    @BindView(R.id.tv_owner_name_finash)
    TextView tvOwnerName;
    @BindView(R.id.txt_users_num)
    TextView txtUsersNum;


    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_owner_name)
    TextView tv_owner_name;
    @BindView(R.id.rl_send_trol)
    RelativeLayout rlSendTrolLayout;
    @BindView(R.id.iv_send_message)
    ImageView ivSendMessage;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.tv_looks_number)
    TextView tvlooksNumber;
    @BindView(R.id.periscope)
    PeriscopeLayout periscopeLayout;

    @BindView(R.id.li_cash_layout)
    LinearLayout liCashlayout;
    @BindView(R.id.tv_cash_v)
    TextView tvCashV;

    /**
     * Set to this in initViews31 and used as the dialog context in showStreamDialog.
     */
    Context context;
    /**
     * Holds at most one dialog: showStreamDialog dismisses the previous one before building
     * another, and closeAndFinish dismisses it and clears the field.
     */
    AlertDialogBuilder dialog;
    private ShareHelper shareHelper;

    String rtmpUrl = "rtmp://rtmp.sportslive.example/live/";

    // 读取外部定义的播放参数
    String streamId;
    /**
     * Found by id rather than bound by ButterKnife, so it stays null until initViews31 runs, which
     * is why onDestroy checks it.
     */
    private UVideoView videoView;          // 播放容器

    /**
     * Comes from the "expertId" extra and is used by loadExpertInfo and loadMediaStatus; follow
     * requests use the id carried in the event instead.
     */
    String expertId = "";
    private String videoUrl = "";
    private String authorType = "";
    private String expertName;
    private String videoTitle;
    String videoId;
    private String videoCount = "";
    /**
     * Comes from the "mediaKey" extra, defaulting to 1. A value of 1 hides the rotating cover,
     * while 2 shows it and has onEvent and showStreamDialog start and stop its rotation.
     */
    private int mediaType = 1;
    private String headUrl;
    /**
     * The "0" default is overwritten in readIntentExtras and becomes null if the "goodCount" extra
     * is absent.
     */
    private String goodCount = "0";


    /**
     * Becomes true on the first checkPeriscope call and is not set back afterwards.
     */
    private boolean isLiveStarted=false;//		是否开播了




    /**
     * Synchronized on the activity like the activeCount accessors, so the count it reads is
     * consistent with concurrent increments. A heart is added only while fewer than
     * periscopeThreshold (8) are counted.
     */
    private synchronized void checkPeriscope() {
        if (!isLiveStarted){
            isLiveStarted = true;
        }
        // 避免同时触发
        if (this.getActiveCount() < periscopeThreshold) {
            // With activeCount at 7 a heart is added; at 8 or more the event adds nothing.
            periscopeLayout.addHeart();
        }
    }

    /**
     * Each listener receives this activity so its handler can call back into it. The progress
     * dialog shown at the end stays up until the first player event reaches onEvent, which
     * dismisses it.
     */
    private void initClickListeners() {
        ivUser.setOnClickListener(new VideoTitleClickListener(this));
        // 关闭录制
        mCloseRecorderImgBtn.setOnClickListener(new ExitDialogClickListener(this));

        // 结束按钮
        mBackImgBtn.setOnClickListener(new FinishClickListener(this));

        // 分享按钮
        img_bt_shere.setOnClickListener(new VideoShareClickListener(this));
        //点赞任务
        tvBtLike.setOnClickListener(new VideoTaskClickListener(this));
        // Finish
        mContainer.setOnClickListener(new NoOpClickListener(this));

        //聊天室点击观众数量
        dvChatLayout.setLiveRoomNumberListener(new ChatRoomListener(this));
        //规则
        liCashlayout.setOnClickListener(new VideoOptionClickListener(this));

        showProgressDialog();

    }


    /**
     * 请求关注或取消关注
     */

    private void requestFollow(final int type, String expertId) {
        // Sends the expert id, the current user id and type as a GET query. FollowResponseListener
        // gets the reply along with the same type; onLiveVideoBackEvent passes 0 when the expert
        // is already followed and 1 otherwise.
        String url = ApiUrls.liveSetAttentionUrl
                + "?expertId=" + expertId
                + "&memberid=" + AppState.getUserId()
                + "&type=" + type;
        httpClient.get(url, new FollowResponseListener(this, type));
    }


    /**
     * Returns the view's on-screen position as {x, y}; a view whose top-left sits at (120, 900)
     * yields {120f, 900f}.
     */
    public static float[] getViewLocation(Context context, View view) {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        return new float[]{(float) location[0], (float) location[1]};
    }

    /**
     * Converts screen coordinates into margins. The left margin is x plus 16dp (converted by
     * ImageDisplayHelper.dpToPx) and the top margin is y minus the status bar height. Example:
     * {120, 900}, with 16dp converting to 48px and a 75px status bar, gives margins of 168 and
     * 825.
     */
    public static void setViewPosition(Context context, View view, float[] f) {
        AppLog.logDebug("aa", Arrays.toString(f));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(layoutParams);
        p.setMargins((int) f[0] + ImageDisplayHelper.dpToPx(context, 16.0F), (int) f[1] - getStatusBarHeight(context), 0, 0);
        view.setLayoutParams(new RelativeLayout.LayoutParams(p));
    }

    /**
     * Looks up the platform's internal status_bar_height resource id by reflection and converts it
     * to pixels. If any step throws, the stack trace is printed and the fallback of 38 pixels is
     * returned.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 38;
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimen = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            // The field holds the resource id as an int; it is read from an instance and parsed
            // from its string form.
            int resourceId = Integer.parseInt(field.get(dimen).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }


    /**
     * The SHARE_MEDIA constants map to share_type 1 to 5, and any other value is reported as 0. online is
     * always "2", and media_date is formatted from lastUpdate read from the intent.
     */
    public void reportShare(SHARE_MEDIA shareMedia) {
        int shareType = 0;
        switch (shareMedia) {
            case WEIXIN:
                shareType = 1;
                break;
            case WEIXIN_CIRCLE:
                shareType = 2;
                break;
            case QQ:
                shareType = 3;
                break;
            case QZONE:
                shareType = 4;
                break;
            case SINA:
                shareType = 5;
                break;
        }
        // Apart from the fixed values, every entry comes from intent extras and can be null if an
        // extra was missing. currentDate is set at the end of onCreate, so this must run after
        // onCreate.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", String.valueOf(AppState.getUserId()));
        params.put("media_id", videoId);
        params.put("media_type", String.valueOf(mediaType));
        params.put("online", "2");
        params.put("expert_type", authorType);
        params.put("expert_name", expertName);
        params.put("media_title", videoTitle);
        params.put("share_type", String.valueOf(shareType));
        params.put("date", currentDate);
        params.put("media_date", TimeFormatter.formatDate(lastUpdate, "yyyy-MM-dd HH:mm:ss"));

        BetStatistics.postShare(this, params);
    }
    /**
     * Synchronized together with getActiveCount and checkPeriscope so that concurrent increments
     * and decrements are not lost.
     */
    final synchronized void increaseActiveCount(){
        this.activeCount = this.activeCount+1;
    }
    final synchronized void decreaseActiveCount(){
        this.activeCount = this.activeCount-1;
    }
    private synchronized int getActiveCount(){
        return this.activeCount;
    }

    private int activeCount = 0;
    private int periscopeThreshold = 8;
    /**
     * Dismisses any open dialog before finishing so it does not outlive the activity window, then
     * nulls the field so a later call skips the dismiss.
     */
    final void closeAndFinish(){
        if (dialog != null){
            dialog.dismiss();
        }
        dialog = null;
        finish();
    }

    /**
     * Drawables picked at random for each like animation. The index is derived from the array
     * length, so entries can be added or removed without touching showLikeAnimation.
     */
    int[] likeIcons = new int[]{
            R.drawable.icon_like02, R.drawable.icon_like03, R.drawable.icon_like04, R.drawable.icon_like05,
            R.drawable.icon_like05, R.drawable.icon_like06, R.drawable.icon_like07,
            R.drawable.icon_like08, R.drawable.icon_like09, R.drawable.icon_like10, R.drawable.icon_like11
    };
    /**
     * Places a temporary ImageView at the icon's screen position inside rl, then fades it from
     * opaque to clear while moving it 150 pixels up over 1500 ms with deceleration. rl and the
     * view are handed to ViewRemoveAnimatorListener. That listener is attached after start(), so
     * it misses the start callback and sees only later ones.
     */
    public void showLikeAnimation(Activity context, final ViewGroup rl, View icon, int type) {
        float[] floats = getViewLocation(context, icon);
        final Random random = new Random();
        // nextDouble() lies in [0,1), so with 11 entries floor(x * 11) gives an index from 0 to 10.
        // icon_like05 sits at two positions.
        int index = (int) Math.floor(random.nextDouble() * likeIcons.length);
        final ImageView iv = new ImageView(this);
        iv.setBackgroundResource(likeIcons[index]);
        // Added to rl before positioning because setViewPosition copies view.getLayoutParams(),
        // which is only filled in once the parent has added the view.
        rl.addView(iv);
        setViewPosition(context, iv, floats);
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iv, "alpha", 1, 0);
        ObjectAnimator tY = ObjectAnimator.ofFloat(iv, "translationY", 0, -150);
        set.setDuration(1500);
        set.setInterpolator(new DecelerateInterpolator());
        set.play(alpha).with(tY);
        set.start();
        set.addListener(new ViewRemoveAnimatorListener(this, rl, iv));

    }


    // 读取启动参数
    private void readIntentExtras() {
        // Each getStringExtra returns null when its key is absent, replacing field defaults such
        // as "" and "0"; only mediaType keeps its default of 1. The keys, including "vedio_url"
        // and "vedioID", must match exactly what the launching code puts in.
        mediaType = getIntent().getIntExtra("mediaKey", 1);
        streamId = getIntent().getStringExtra("streamId");
        videoUrl = getIntent().getStringExtra("vedio_url");
        videoCount = getIntent().getStringExtra("vedioCount");
        goodCount = getIntent().getStringExtra("goodCount");
        headUrl = getIntent().getStringExtra("head");
        expertName = getIntent().getStringExtra("name");
        expertId = getIntent().getStringExtra("expertId");
        videoTitle = getIntent().getStringExtra("vedioTitle");
        videoId = getIntent().getStringExtra("vedioID");
        // Null when the extra is absent; a non-Date value would fail this cast.
        lastUpdate = (Date) getIntent().getSerializableExtra("lastUpdate");
        authorType = getIntent().getStringExtra("authorType");
    }


    // 处理展示内容和按钮.
    private void initViews31() {
        // ButterKnife.bind must run before any bound field is used. The player is fully
        // configured, callback included, before setVideoPath hands it the URL.
        context = this;
        shareHelper = new ShareHelper(this);
        ButterKnife.bind(this);
        setTitleVisible(false);
        applyStatusBarPadding(titleLayout);
        // Pairs with the unregister in onDestroy. EventBus rejects a second registration of the
        // same instance, so this must run once per activity.
        EventBus.getDefault().register(this);
        ivGif.setVisibility(View.VISIBLE);
        liCashlayout.setVisibility(View.VISIBLE);
        tvCashV.setText("0.0");
        // Look up the UVideoView.
        videoView = (UVideoView) findViewById(R.id.videoview);
        mPreviewContainer.setVisibility(View.GONE);
        //播放界面请隐藏或移除推流界面相关视图
        mCameraToggleIv.setVisibility(View.GONE);
        mLampToggleIv.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);

        //仅音频模式
        if (mediaType == 1) playCenterBg.setVisibility(View.GONE);
        else playCenterBg.setVisibility(View.VISIBLE);
        videoView.setPlayType(UVideoView.PlayType.LIVE);
        // Set the display mode.
        videoView.setPlayMode(UVideoView.PlayMode.NORMAL);

        // Set frame(aspect) mode.
        videoView.setRatio(2);

        // Set decode(render) mode.
        videoView.setDecoder(1);

        // Set the callback for UVideoView.
        videoView.registerCallback(this);
        // Comes last so the callback registered above is already in place when playback events
        // arrive.
        videoView.setVideoPath(videoUrl);


        // With no head URL, each image view still passes through the loader with an empty string
        // and then gets the login_head drawable as its background.
        if (!AbStrUtil.isEmpty(headUrl)) {
            imageLoader.displayImage(headUrl, ivUser, defaultImageOptions);
            imageLoader.displayImage(headUrl, ivUserFinish, defaultImageOptions);
            imageLoader.displayImage(headUrl, playCenterBg, defaultImageOptions);
        } else {
            imageLoader.displayImage("", ivUser, defaultImageOptions);
            ivUser.setBackgroundResource(R.drawable.login_head);
            imageLoader.displayImage("", ivUserFinish, defaultImageOptions);
            ivUserFinish.setBackgroundResource(R.drawable.login_head);
            imageLoader.displayImage("", playCenterBg, defaultImageOptions);
            playCenterBg.setBackgroundResource(R.drawable.login_head);

        }
        if (!AbStrUtil.isEmpty(expertName)) {
            tv_owner_name.setText(expertName);
            tvOwnerName.setText(expertName);
        }
        tvlooksNumber.setText("0人正在看");
        dvChatLayout.clearMessages();
        dvChatLayout.setGroupId(streamId);
    }

    /**
     * Stops the cover rotation for mediaType 2 and replaces any existing dialog. The interruption
     * text is shown only when isUnstable is true (player event 6); otherwise the video-ended text
     * is shown. The single button goes to VideoActionClickListener.
     */
    public void showStreamDialog(boolean isUnstable) {
        if (mediaType == 2) {
            playCenterBg.stopRotation();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new AlertDialogBuilder(context).build()
                .setMessage(isUnstable ? "请在良好的网络环境下直播，以保证良好的直播体验，当前直播已中断~" : "视频已结束!")
                .setPositiveButton("知道了", new VideoActionClickListener(this));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Requests expert info for expertId and the current user; the reply goes to
     * ExpertInfoResponseListener with this activity.
     */
    final void loadExpertInfo() {
        String url = ApiUrls.expertInfoUrl + "?expertId=" + expertId + "&memberid=" + AppState.getUserId();
        httpClient.get(url, new ExpertInfoResponseListener(this));
    }

    /**
     * Returns at once when AbStrUtil reports expertId empty. Otherwise it sends a type=1 request
     * to setGoodUrl with the current user's id and expertId as mediaid, and EmptyResponseListener
     * receives the reply.
     */
    final void loadMediaStatus() {
        if (AbStrUtil.isEmpty(expertId)) return;
        String url = ApiUrls.setGoodUrl + "?memberId="
                + MyApplication.getCurrentUser().getUserId() + "&mediaid=" + expertId + "&type=1";
        AppLog.logInfo("aaa", url);
        httpClient.get(url, new EmptyResponseListener(this));
    }
    /**
     * Fetches the prop list from livePropListUrl for PropListResponseListener; it is triggered by
     * a click on ivGif.
     */
    private void loadGif() {
        String url = ApiUrls.livePropListUrl;
        AppLog.logInfo("aa", url);
        httpClient.get(url, new PropListResponseListener(this));

    }


    /**
     * Wired to ivGif and ivSendMessage through VideoActivity_ViewBinding, which filters rapid
     * repeat clicks. The send-message branch hides the send bar and opens the chat face layout,
     * and onTouch reverses this.
     */
    @OnClick({R.id.iv_gif, R.id.iv_send_message})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_gif) {
            loadGif();
        } else if (id == R.id.iv_send_message) {
            rlSendTrolLayout.setVisibility(View.GONE);
            dvChatLayout.setSendFaceLayoutVisibility(true);
        }
    }

    /**
     * Order matters: the content view must exist before initViews31 binds views, and the extras
     * must be read before initViews31 uses mediaType, videoUrl, headUrl and streamId.
     * initClickListeners needs the bound views, and currentDate is stamped last for reportShare.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_layout_live_room_view);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //播放器界面需要全屏设置
        setStatusBarVisible(false);
        //读取参数
        readIntentExtras();

        initViews31();

        initClickListeners();

        currentDate = TimeFormatter.format(System.currentTimeMillis());
    }


    /**
     * The null checks cover a destroy that comes before initViews31 assigned the views. Volume is
     * muted before stopPlayback and release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.setVolume(0, 0);
            videoView.stopPlayback();
            videoView.release(true);
        }
        if (dvChatLayout != null) {
            dvChatLayout.resetState();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every player event first closes the progress dialog opened by initClickListeners. Codes 2,
     * 3, 4 and 7 show the ended dialog, 5 does so only when message is "-10000", 6 shows the
     * interruption dialog and 9 shows a toast. Code 1 starts the cover rotation for mediaType 2 or
     * hides the audio layout otherwise, and other codes are ignored.
     */
    @Override
    public void onEvent(int what, String message) {
        Log.d("UMEDIA", "what:" + what + ", message:" + message);
        if (isProgressShowing()) {
            dismissProgressDialog();
        }
        switch (what) {
            case 1:
                if (mediaType == 2) {
                    playCenterBg.startRotation();
                } else {
                    llAudioLayout.setVisibility(View.GONE);
                }
                break;
            case 2:
                showStreamDialog(false);
                break;
            case 3:
                showStreamDialog(false);
                break;
            case 4:
                showStreamDialog(false);
                break;
            case 5:
                if (message != null && message.equals("-10000")) {
                    showStreamDialog(false);
                }
                break;
            case 6:
                showStreamDialog(true);
                break;
            case 7:
                showStreamDialog(false);
                break;
            case 9:
                Toast.makeText(VideoActivity.this, "unstable network", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Consumes back and home key-down events by returning true without calling super, so default
     * handling for them does not run from here; all other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Re-attaches the touch listener on every resume and collapses the face layout so the chat
     * input starts closed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        rlRootView.setOnTouchListener(this);
        dvChatLayout.setSendFaceLayoutVisibility(false);
    }



    /**
     * Touches below the top edge of the chat input bar return false so the bar's own views receive
     * them. Above it, a down event while the send bar is hidden restores the send bar, hides the
     * face layout and consumes the event. Example: with the bar at y=1500, a down at rawY 800
     * restores it, while rawY 1600 is ignored here.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int[] position =new int[2];
        dvChatLayout.getInpuBarLayout().getLocationOnScreen(position);
        int viewY = position[1];
        AppLog.logInfo("aaa","viewY:"+viewY+"  screenHeight="+MyApplication.screenHeight+" event.getY()="+motionEvent.getY());
        if (viewY <motionEvent.getRawY()){
            return false;
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN&&rlSendTrolLayout.getVisibility()==View.GONE) {
            rlSendTrolLayout.setVisibility(View.VISIBLE);
            dvChatLayout.setSendFaceLayoutVisibility(false);
            return true;
        }
        return false;
    }

    /**
     * Shows a toast and stops when videoId is empty. Otherwise the share link is videoId plus
     * NavigationHelper's sign parameters, passed as both link arguments of the popup. Results go
     * to VideoShareResultListener, which is set after the popup is shown.
     */
    public void shareActioin(View v) {
        if (AbStrUtil.isEmpty(videoId)) {
            Toast.makeText(this, "分享参数数据不正确!", Toast.LENGTH_SHORT).show();
        } else {
            String shareUrl = "http://wap.sportslive.example/app/liveshare.html?mid=" + videoId + NavigationHelper.getSignParams(this);
            String description = "我在星光体育观看" + expertName + "的直播";
            AppLog.logInfo("aa.shareAction():", shareUrl);
            if (shareHelper != null) {
                shareHelper.showSharePopup("星光体育", shareUrl, description, shareUrl);
                shareHelper.setShareCallback(new VideoShareResultListener(this));
            }
        }
    }


    /**
     * EventBus delivers this on the main thread; each ExpertLive event asks checkPeriscope for one
     * heart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpertLiveEvent(ExpertLive msg) {
        AppLog.logInfo("aaa","dianadj sadj ");
        checkPeriscope();
    }
    /**
     * Acts only on type 8 messages. It sends type 0 when isAttention is true and 1 otherwise,
     * using the expert id from the message rather than the expertId field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveVideoBackEvent(LiveVideBack msg) {
        if (msg.getType() == 8) {
            String id = msg.getExpertId();
            if (msg.isAttention()) {
                requestFollow(0, id);
            } else {
                requestFollow(1, id);
            }


        }
    }





    // 以下为与业务相关的存储字段
    private String currentDate="";
    /**
     * Comes from the "lastUpdate" extra and is formatted as media_date in reportShare.
     */
    private Date lastUpdate;
    private boolean isLoading=false;
    private long countdownMillis = 1500;//倒计时总时间
    /**
     * Built during field initialization with this activity, 1500 and 200. countdownMillis must
     * stay declared above this line; moved below, its value here would still be 0.
     */
    CountDownTimer countDownTimer = new PeriscopeCountDownTimer(this,countdownMillis,200);




}
