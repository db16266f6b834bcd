/*
 * An activity that plays one video or audio stream and lets the viewer share it, reporting each
 * share for analytics. onCreate reads the URL and display data from the intent, sets up the views,
 * finds the player view and registers a connectivity receiver. Playback does not start there:
 * onResume posts message 0, and ReloadHandler then calls startPlayback. onStop releases the player
 * and sets playerReleased, so the next onResume starts it again and onDestroy does not release it
 * twice. Player events come into onEvent, which sets `playing`, spins the cover image for audio,
 * and closes the page when it gets a "-10000" message.
 */
package com.evvevel.play;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.analytics.event.BetStatistics;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ShareHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.TimeFormatter;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.playerTopModel;
import com.lansator.sportsapp.widget.RotateCircleImageView;
import com.lansator.sportsapp.widget.chatroom.ChatRoomFrameLayout;
import com.lansator.sportsapp.widget.datewidget.StringUtils;
import com.ucloud.player.widget.v2.UVideoView;
import com.evvevel.core.RecordManager;
import com.evvevel.core.StreamSettings;
import com.evvevel.ui.UBottomView;
import com.evvevel.ui.UTopView;
import com.evvevel.ui.UVideoMainView;
import com.evvevel.ui.VideoPlayer;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class PlayVideoActivity extends AbstractActivity implements
        UVideoView.Callback {


    /**
     * Key of the int extra read into fromSource; a value of 1 hides the share button, cash layout
     * and author head, and changes the error toast text.
     */
    public static final String PARAMS_FROM_KEY = "params_from";
    private static final int FROM_DEFAULT = 0;
    /**
     * Fallback for the "mediaKey" extra; throughout this class a mediaType of 2 takes the audio
     * path and any other value is handled as video.
     */
    public static final int DEFAULT_MEDIA_TYPE = 1;

    /**
     * Assigned in setupPlayer and set to null by initViews and onDestroy, so every use of it in
     * this class checks for null first.
     */
    VideoPlayer videoView;

    @BindView(R.id.d_media_center_bg)
    RotateCircleImageView playCenterBg;
    @BindView(R.id.ll_audio_layout)
    LinearLayout llAudioLayout;
    @BindView(R.id.u_top_view)
    UTopView uTopView;
    @BindView(R.id.u_bottom_view)
    UBottomView uBottomView;
    @BindView(R.id.u_video_main_view)
    UVideoMainView uVideoMainView;
    @BindView(R.id.li_cash_layout)
    LinearLayout liCashLayout;
    @BindView(R.id.bottom_view_right_share)
    ImageButton bottomViewRightShare;
    @BindView(R.id.dv_chat_layout)
    ChatRoomFrameLayout dvChatLayout;
    @BindView(R.id.ll_author_head)
    LinearLayout llAuthorHead;
    private String heading;
    private String title;
    private playerTopModel topModel;
    private String videoUrl;

    int mediaType = DEFAULT_MEDIA_TYPE;

    private String videoId;
    private ShareHelper shareManager;
    /**
     * Handles only messages whose `what` is 0, each of which calls startPlayback; other message
     * codes are ignored.
     */
    private Handler handler = new ReloadHandler();
    StreamSettings playerHelper;
    private int fromSource = FROM_DEFAULT;
    private String streamId;
    /**
     * Registered in setupPlayer and unregistered in onDestroy; the two calls must stay paired.
     */
    private BroadcastReceiver networkReceiver = new NetworkReceiver(this);

    /**
     * Set true only by event 1 and false by events 2, 3, 4, 6 and 7; event 5 leaves it as it was.
     */
    boolean playing = false;
    private boolean firstResume = true;
    /**
     * True between onStop releasing the player and the next onResume restarting it; onDestroy also
     * reads it so it does not release the player a second time.
     */
    private boolean playerReleased = false;
    /**
     * Holds the time the page was created, not the time of the share; it is sent as "date" in
     * reportShare.
     */
    private String createTime = "";



    /**
     * The intent must carry a serializable "player_top_model", because its title and heading are
     * read right away with no null check; the extra keys must match the ones the sender uses,
     * letter for letter.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();

        videoUrl = intent.getStringExtra("vedio_url");
        videoId = intent.getStringExtra("vedioID");
        mediaType = intent.getIntExtra("mediaKey", DEFAULT_MEDIA_TYPE);
        streamId = intent.getStringExtra("streamId");

        topModel = (playerTopModel) getIntent().getSerializableExtra("player_top_model");
        title = topModel.getTitle();
        heading = topModel.getHeading();
        fromSource = intent.getIntExtra(PARAMS_FROM_KEY, FROM_DEFAULT);
    }

    /**
     * Runs only from ReloadHandler. It does nothing if there is no player view or no URL, so an
     * intent with an empty URL leaves the page showing with nothing playing.
     */
    private void startPlayback() {
        if (videoView != null && !TextUtils.isEmpty(videoUrl)) {
            videoView.attachActivity(this);
            videoView.setPlayerCallback(this);
            videoView.setRatio(0);
            videoView.setDecoder(1);
            videoView.setVideoPath(videoUrl);
            videoView.setScreenOriention(4);
        }
    }

    private void setupPlayer() {
        Intent intent = getIntent();
        String action = intent.getAction();
        // A VIEW intent replaces any URL taken from the extras with its data string; this is why
        // setupPlayer must run after readIntentExtras.
        if (!TextUtils.isEmpty(action) && action.equals("android.intent.action.VIEW")) {
            videoUrl = getIntent().getDataString();
        }

        videoView = (VideoPlayer) findViewById(R.id.video_main_view);
        // Percent-escapes are decoded for both sources of the URL, so "a%20b" becomes "a b" before
        // startPlayback passes it to the player.
        videoUrl = Uri.decode(videoUrl);

        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);

        uBottomView.setBottomViewListener(new PlayPauseBottomViewListener(this));
    }

    /**
     * Uses topModel, videoId, mediaType, heading and fromSource, so it must run after
     * readIntentExtras. For audio, the cover image is loaded from `heading`.
     */
    private void setupViews() {

        uTopView.setVisibility(View.VISIBLE);
        dvChatLayout.setVisibility(View.GONE);

        uTopView.setData(topModel, videoId);

        // 语音
        if (mediaType == 2) {
            llAudioLayout.setVisibility(View.VISIBLE);
            playCenterBg.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(heading)) {
                imageLoader.displayImage(heading,
                        playCenterBg, super.defaultImageOptions);
            } else {
                imageLoader.displayImage("",
                        playCenterBg, super.defaultImageOptions);
                // With no heading for audio, the login head drawable is set as the background of
                // the cover.
                playCenterBg.setBackgroundResource(R.drawable.login_head);
            }
        } else {
            //视频
            playCenterBg.setVisibility(View.GONE);
        }

        bottomViewRightShare.setVisibility(View.VISIBLE);
        bottomViewRightShare.setOnClickListener(new ShareClickListener(this));

        if (fromSource == 1) {
            bottomViewRightShare.setVisibility(View.GONE);
            liCashLayout.setVisibility(View.GONE);
            llAuthorHead.setVisibility(View.GONE);
        }
    }

    // 停止并释放播放器后关闭页面
    public void initViews() {
        // Because videoView is then null, onStop and onDestroy skip the player. This is called
        // from the back key and from event 5 when the message is "-10000".
        if (videoView != null) {
            videoView.pause(true);
            videoView.release();
        }
        videoView = null;
        PlayVideoActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_evvevel);
        // Must come before setupViews, which uses the @BindView fields.
        ButterKnife.bind(this);
        setTitleVisible(false);
        setStatusBarVisible(false);
        playerHelper = new StreamSettings(PlayVideoActivity.this);
        shareManager = new ShareHelper(PlayVideoActivity.this);
        // The first recording start happens here; onStart skips it on this first pass because
        // firstResume is still true.
        if (playerHelper.isRecordEnabled()) {
            RecordManager.getInstance().setConfig(playerHelper.getRecordConfig());
            RecordManager.getInstance().start();
        }

        readIntentExtras();

        setupViews();

        setupPlayer();

        // Stored here so reportShare can send when the page was opened.
        createTime = TimeFormatter.formatMillis(System.currentTimeMillis());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        // If onStop already released the player, the reference is kept but not released again.
        if (videoView != null && !playerReleased) {
            videoView.pause(true);
            videoView.release();
            videoView = null;
        }
    }

    @Override
    public void onEvent(int what, String message) {
        // When mediaType is 2, events 1 to 7 start or stop the cover rotation; event 1 also shows
        // or hides the audio layout, depending on the type.
        switch (what) {
            case 1:
                playing = true;
                if (mediaType == 2) {
                    llAudioLayout.setVisibility(View.VISIBLE);
                    playCenterBg.startRotation();
                } else {
                    llAudioLayout.setVisibility(View.GONE);
                }
                break;
            case 2:
                playing = false;
                if (mediaType == 2) {
                    playCenterBg.stopRotation();
                }
                break;
            case 3:
                playing = false;
                if (mediaType == 2) {
                    playCenterBg.stopRotation();
                }
                break;
            case 4:
                playing = false;
                if (mediaType == 2) {
                    playCenterBg.stopRotation();
                }
                break;
            //  "-10000的错误是get stream错误"
            case 5:
                // Only the exact string "-10000" closes the page; any other event-5 message just
                // stops the rotation and leaves `playing` unchanged.
                if (message != null && message.equals("-10000")) {

                    if (fromSource == 1) {
                        showToast("加载失败，请稍后重试");
                    } else {
                        showToast("获取直播资源错误");
                    }

                    // Releases the player and finishes the activity right after the toast is
                    // queued.
                    initViews();
                }

                if (mediaType == 2) {
                    playCenterBg.stopRotation();
                }
                break;
            case 6:
                playing = false;
                if (mediaType == 2) {
                    playCenterBg.stopRotation();
                }
                break;
            case 7:
                playing = false;
                if (mediaType == 2) {
                    playCenterBg.stopRotation();
                }
                break;
            default:break;
        }
    }
    private class ReloadHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                startPlayback();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In full screen, back only leaves full screen and is consumed. Otherwise the player
            // is released and the page finishes, and the key still goes on to super.onKeyDown.
            if (videoView != null && videoView.isFullScreen()) {
                videoView.exitFullScreen();
                return true;
            }
            initViews();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            // The screen state is saved, and the player paused, only when it is actually playing;
            // a paused player is left as it is.
            boolean isPlaying = videoView.isPlaying();
            if (isPlaying) {
                playerHelper.saveScreenState(videoView.isFullScreen());
                videoView.pause(true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            if (videoView != null) {
                if (firstResume || playerReleased) {
                    // Playback starts here rather than in onCreate: the first resume, or a resume
                    // after onStop released the player, posts message 0 so ReloadHandler calls startPlayback.
                    playerReleased = false;
                    handler.sendEmptyMessage(0);
                }
            }
        }
        // Cleared after every resume.
        firstResume = false;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Restarts recording stopped in onStop; the first start is done in onCreate.
        if (!firstResume && playerHelper.isRecordEnabled()) {
            RecordManager.getInstance().start();
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Mirrors the recording start in onCreate and onStart under the same setting.
        if (playerHelper.isRecordEnabled()) {
            RecordManager.getInstance().stop();
        }

        // The player is released but the reference is kept. playerReleased then makes onResume
        // restart playback and makes onDestroy skip a second release.
        if (videoView != null) {
            boolean isPlaying = videoView.isPlaying();
            if (isPlaying) {
                videoView.pause(true);
            }
            videoView.release();
            playerReleased = true;
        }
    }

    /**
     * 分享弹框
     */
    public void shareActioin(View view) {
        // If there is no video id, a toast says the share data is wrong and no popup is shown,
        // since the share URL is built from that id.
        if (AbStrUtil.isEmpty(videoId)) {
            Toast.makeText(PlayVideoActivity.this, "分享参数数据不正确!",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The share URL joins the video id with the login parameters returned by LoginChecker.
        String shareUrl = "http://wap.live-share.example/bst/liveshare.html?mid="
                + videoId + LoginChecker.getLoginParams((Context) PlayVideoActivity.this);
        String shareTitle = "我在乐动体育观看" + title;
        AppLog.logInfo("aa.shareAction():", shareUrl);

        if (shareManager != null) {
            shareManager.showSharePopup("乐动体育", shareUrl, shareTitle, shareUrl);
            // The result listener is set after the popup is shown and is given this activity.
            shareManager.setShareCallback(new PlayShareResultListener(PlayVideoActivity.this));
        }
    }


    /**
     * 分享接口
     *
     * @param shareMedia 分享平台，对应 share_type：
     *                   1、微信好友
     *                   2.微信朋友圈
     *                   3.QQ好友
     *                   4.QQ空间
     *                   5.新浪微博
     *                   其他平台为 0
     */
    public void reportShare(SHARE_MEDIA shareMedia) {
        int share_type = 0;

        // Platforms not listed keep a share_type of 0; for example, QZONE gives 4.
        switch (shareMedia) {
            case WEIXIN:
                share_type = 1;
                break;
            case WEIXIN_CIRCLE:
                share_type = 2;
                break;
            case QQ:
                share_type = 3;
                break;
            case QZONE:
                share_type = 4;
                break;
            case SINA:
                share_type = 5;
                break;
        }

        Map<String, String> map = new HashMap<>();
        map.put("user_id", String.valueOf(AppState.getUserId()));
        map.put("media_id", videoId);
        map.put("media_type", String.valueOf(mediaType));
        // "online" is always sent as "2", whatever the media.
        map.put("online", "2");
        map.put("expert_type", String.valueOf(topModel.getAuthorType()));
        map.put("expert_name", topModel.getExpertName());
        map.put("media_title", title);
        map.put("share_type", String.valueOf(share_type));
        map.put("date", createTime);
        // media_date comes from topModel's last update time and uses a fixed second-level pattern;
        // "date" above is the time the page opened.
        map.put("media_date", TimeFormatter.format(topModel.getLastUpdate(), "yyyy-MM-dd HH:mm:ss"));
        BetStatistics.postShare(this, map);

    }
}
