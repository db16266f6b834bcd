/*
 * Runs the media area of a live chat room. ButterKnife binds the views. The room's stream plays
 * through either the DKVideoView's own control (video mode) or the shared VideoPlayerCore instance
 * (audio mode), and the area switches between a portrait 16:9 layout and a landscape full-screen
 * layout. One Handler carries both the progress updater and a delayed task that hides the
 * controls. Incoming chat messages become scrolling danmaku, and full screen adds text input,
 * emoji, image upload, props and hot words. The host must call bindRoomDetail before playback,
 * since most actions return early while the room is null, forward lifecycle, back and
 * activity-result events, and call release2 at the end.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.dkactivity.liveroom.DkChatRoomApi;
import com.lansator.bst.biz.dk.liveroom.HotWordDialog;
import com.lansator.bst.biz.dk.liveroom.PropListSideFragment;
import com.lansator.bst.common.selectMedia.bean.MediaBean;
import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.bst.model.dkactvity.HotWordInfo;
import com.lansator.bst.model.dkactvity.PropItemEntity;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.danmaku.helper.DanmakuHelper;
import com.lansator.im.MessageSender;
import com.lansator.playVideo.VideoOrientationHelper;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.dklivechatpage.fragment.TelExpertFragment;
import com.lansator.sportsapp.biz.dklivechatpage.other.FacePanelHelper;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.FileUtil;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.TimeFormatter;
import com.lansator.sportsapp.model.dklive.ChatRoomDetail;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.QuestionData;
import com.lansator.sportsapp.util.ChatTextFormatter;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.mediaplayer.DKVideoView;
import com.lansator.sportsapp.widget.mediaplayer.PlayerControl;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerControl;
import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频播放功能类
 * 包括视频与音频的播放，文字聊天与动画，全屏操作逻辑
 */
public class VideoPlayerHolder implements TextView.OnEditorActionListener {
    private static final String TAG = "VideoPlayerHolder";

    //媒体播放模式
    public static final int PLAYER_TYPE_VIDEO = 0;
    /**
     * playMode only ever holds one of these two values; onClick flips between them and setupPlayer
     * picks the video view or VideoPlayerCore by it.
     */
    public static final int PLAYER_TYPE_AUDIO = 1;
    //requestCode

    private static final int REQUEST_CODE_MEDIA = 4352;
    private static final int REQUEST_CODE_CAMERA = 4353;

    @BindView(R2.id.dk_live_cover_iv)
    ImageView mCoverIv;
    @BindView(R2.id.dk_live_tel_expert_tv)
    TextView mTelExpertTv;
    @BindView(R2.id.dk_live_title_tv)
    TextView mTitleTv;
    @BindView(R2.id.dk_live_living_tv)
    TextView mLivingTv;
    @BindView(R2.id.dk_live_video_view)
    DKVideoView mVideoView;
    @BindView(R2.id.dk_player_top_layout)
    LinearLayout mPlayerTopLayout;
    @BindView(R2.id.dk_player_bottom_layout)
    LinearLayout mPlayerBottomLayout;
    @BindView(R2.id.dk_live_seek_bar)
    SeekBar mSeekBar;
    @BindView(R2.id.dk_live_current_time_tv)
    TextView mCurrentTimeTv;
    @BindView(R2.id.dk_live_max_time_tv)
    TextView mMaxTimeTv;
    @BindView(R2.id.dk_live_loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R2.id.dk_live_switch_anim_btn)
    ImageButton mSwitchAnimBtn;
    @BindView(R2.id.dk_live_player_share_btn)
    ImageButton mShareBtn;
    @BindView(R2.id.dk_live_anim_web_view)
    WebView mAnimWebView;
    @BindView(R2.id.dk_live_player_forward_btn)
    ImageButton mForwardBtn;
    @BindView(R2.id.dk_live_player_switch_media_btn)
    ImageButton mSwitchMediaBtn;
    @BindView(R2.id.dk_live_player_back_btn)
    ImageButton mBackBtn;
    @BindView(R2.id.dk_live_player_play_btn)
    ImageButton mPlayBtn;
    @BindView(R2.id.dk_live_player_enlarge_btn)
    ImageButton mEnlargeBtn;
    @BindView(R2.id.dk_live_side_layout)
    LinearLayout mSideFunLayout;
    @BindView(R2.id.dk_chat_edit_layout)
    LinearLayout mEditLayout;
    @BindView(R2.id.full_screen_editor_undo)
    EditText mInputEdt;
    @BindView(R2.id.dk_live_fav_tv)
    TextView mUserCountTv;

    @BindView(R2.id.live_danmaku_view)
    DanmakuView mDanmakuView;
    @BindView(R2.id.full_screen_danmaku_btn)
    ImageButton mDanmakuBtn;

    //游戏竞猜
    @BindView(R2.id.dk_live_guess_layout)
    FrameLayout mGuessLayout;
    //红包领取人数
    @BindView(R2.id.dk_live_red_people_tv)
    TextView mRedPeopleTv;
    //表情面板容器
    @BindView(R2.id.full_screen_face_container)
    LinearLayout mFaceLayout;
    @BindView(R2.id.full_screen_face_indicator_container)
    LinearLayout mFaceIndicatorLayout;
    @BindView(R2.id.full_screen_face_view_pager)
    ViewPager mFacePager;

    //显示红包信息的整个布局
    @BindView(R2.id.dk_live_red_layout)
    LinearLayout mRedLayout;
    //红包领取金额
    @BindView(R2.id.dk_live_red_money_tv)
    TextView mRedMoneyTv;

    /**
     * Stays null until bindRoomDetail; playback, sharing, sending and the prop list all need it
     * set.
     */
    private ChatRoomDetail.DataEntity roomDetail;

    //播放控制接口
    PlayerControl player;

    //是否是全屏
    private boolean fullScreen = false;

    /**
     * Both values are in milliseconds as returned by the player; updateProgress divides by 1000
     * for the time labels.
     */
    long duration = 0;
    private long currentPosition = 0;

    //媒体播放列表
    private List<String> mediaList = new ArrayList<>();
    /**
     * The URL currently loaded; it is also the top entry of mediaList once playback starts.
     */
    private String mediaUrl = "";
    /**
     * Set only by startPlayback; while false, the play button starts playback from the room data
     * instead of toggling the player.
     */
    private boolean hasMedia = false;
    /**
     * Set true by updateControlsVisibility and read by toggleControls to decide between hiding and
     * re-showing.
     */
    boolean controlsVisible = true;
    private boolean mediaPlay = false;

    /**
     * Created in initViews; it queues both progressUpdater and controlsHider, and release2 removes
     * both.
     */
    Handler handler;

    //播放模式, 0: 视频模式, 1: 音频模式
    private int playMode = 0;

    //屏幕尺寸
    private int screenWidth = 0;
    /**
     * Captured once in the constructor; setAspectRatioLayout uses only the width, and
     * setFullLayout swaps the two for landscape.
     */
    private int screenHeight = 0;

    /**
     * True while the animation WebView replaces the video; toggleAnimMode flips it only after its
     * branch runs, so the branch sees the old state.
     */
    private boolean animMode = false;
    //控制表情显隐开关
    private boolean faceVisible = false;

    /**
     * Created in initViews and disposed in release2; it loads the prop and hot-word lists on
     * demand.
     */
    private DkChatRoomApi chatRoomApi;
    /**
     * An empty list means nothing has been fetched yet, so showPropList fetches instead of
     * showing; hotWordList below follows the same rule.
     */
    List<PropItemEntity> propList = new ArrayList<>();
    List<HotWordInfo> hotWordList = new ArrayList<>();

    //弹幕系统
    private master.flame.danmaku.danmaku.model.android.DanmakuContext danmakuContext;
    /**
     * A ChatSessionAdapter; showDanmaku reads its displayer's density to scale the text size.
     */
    private master.flame.danmaku.danmaku.parser.BaseDanmakuParser danmakuParser;

    /**
     * Optional; every notification checks it for null first.
     */
    PlayerStateListener listener;

    /**
     * The outer player container, resized between 16:9, full screen and the animation height.
     */
    private View rootView;
    AbstractActivity activity;

    /**
     * Order matters: views must be bound before initViews touches them, and screenWidth must be
     * read before setAspectRatioLayout, or the root would be sized to 0 by 0.
     */
    public VideoPlayerHolder(AbstractActivity activity, View view) {
        this.activity = activity;
        rootView = view;
        ButterKnife.bind(this, view);
        initViews();
        screenWidth = ScreenUtil.getScreenWidth(activity);
        screenHeight = ScreenUtil.getScreenHeight(activity);
        setAspectRatioLayout(rootView);

        // guessHolder is built last, and bindRoomDetail calls it, so binding a room must wait
        // until construction ends.
        loadingFragment = new LoadingDialog2();
        guessHolder = new DkGuessHolder(activity, mGuessLayout);
    }

    /**
     * One instance is reused for every upload, shown by showLoadingFragment and closed by
     * dismissLoadingFragment.
     */
    private LoadingDialog2 loadingFragment;

    /**
     * Uses commitAllowingStateLoss so the dialog can still be added after the activity has saved
     * its state.
     */
    private void showLoadingFragment() {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(loadingFragment, LoadingDialog2.class.getName())
                .commitAllowingStateLoss();
    }

    /**
     * Loads the room's animation page; the AnimWebViewClient holds this holder so it can react to
     * page events.
     */
    private void loadAnimWebView() {
        if (roomDetail == null) {
            return;
        }
        mAnimWebView.loadUrl(roomDetail.getLiveAnimationUrl());
        mAnimWebView.setWebViewClient(new AnimWebViewClient(this));
    }

    /**
     * Without a bound room or a media URL nothing changes and hasMedia stays false, so the next
     * play tap tries again.
     */
    private void startPlayback() {
        if (roomDetail == null || TextUtils.isEmpty(roomDetail.getMediaUrl())) return;

        mCoverIv.setVisibility(View.GONE);
        mVideoView.setVisibility(View.VISIBLE);

        hasMedia = true;
        mediaUrl = roomDetail.getMediaUrl();
        setupPlayer();

        // Resets the back-history to this single URL, so playPreviousMedia has nothing to go back
        // to yet.
        mediaList.clear();
        mediaList.add(mediaUrl);
    }

    /**
     * Entering sizes the root and video view to screenHeight by screenWidth and requests
     * landscape; leaving restores the 16:9 portrait size. For a 1080x1920 capture that is
     * 1920x1080 in full screen and 1080x607 back in portrait. updateControlsVisibility then shows
     * the edit box only in full screen, and the listener learns the new state.
     */
    private void toggleFullScreen() {
        if (!fullScreen) {
            fullScreen = true;

            setFullLayout(rootView);
            setFullLayout(mVideoView);

            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mVideoView.setVideoLayout(3);
        } else {
            fullScreen = false;

            setAspectRatioLayout(rootView);
            setAspectRatioLayout(mVideoView);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mVideoView.setVideoLayout(1);
        }

        VideoOrientationHelper.setFullScreen(activity, fullScreen);

        updateControlsVisibility();
        if (listener != null) {
            listener.onFullScreenChanged(fullScreen);
        }
    }

    /**
     * The listeners are built once and reused by both backends on every setupPlayer call.
     */
    private IMediaPlayer.OnPreparedListener preparedListener = new VideoPreparedListener(this);
    private IMediaPlayer.OnErrorListener errorListener = new VideoErrorListener(this);


    /**
     * Tears down any previous player with reset then release before building the new one. Video
     * mode loads mediaUrl into DKVideoView and takes the view's control, with autoplay on. Audio
     * mode feeds VideoPlayerCore the room's audio URL. The switch button's selected state mirrors
     * audio mode, and the listener gets true for video and false for audio.
     */
    private void setupPlayer() {
        if (player != null) {
            player.reset();
            player.release();
        }

        mLoadingLayout.setVisibility(View.VISIBLE);
        if (playMode == PLAYER_TYPE_VIDEO) {
            mVideoView.setVideoPath(mediaUrl);
            mVideoView.setVisibility(View.VISIBLE);
            mCoverIv.setVisibility(View.GONE);

            // From here on, pause, start and position calls act on the video view's own control.
            player = mVideoView.getVideoPlayerControl();
            player.setAutoPlay(true);

            mVideoView.setOnCompletionListener(completionListener);

            mVideoView.setMediaBufferingIndicator(mLoadingLayout);
            mVideoView.setOnPreparedListener(preparedListener);
            mVideoView.setOnErrorListener(errorListener);

            mSwitchMediaBtn.setSelected(false);

            if (listener != null) {
                listener.onPlayStateChanged(true);
            }
        } else if (playMode == PLAYER_TYPE_AUDIO) {
            mCoverIv.setVisibility(View.VISIBLE);

            // 音频播放
            VideoPlayerCore core = VideoPlayerCore.getInstance();
            // Falls back to the video URL when the room has no separate audio URL.
            String audioUrl = mediaUrl;
            if (roomDetail != null && !TextUtils.isEmpty(roomDetail.getAudioUrl())) {
                audioUrl = roomDetail.getAudioUrl();
            }
            core.setDataSource(audioUrl);
            core.setOnCompletionListener(completionListener);
            core.setBufferingView(mLoadingLayout);
            core.setOnPreparedListener(preparedListener);
            core.setOnErrorListener(errorListener);

            player = core;

            mSwitchMediaBtn.setSelected(true);

            if (listener != null) {
                listener.onPlayStateChanged(false);
            }
        }


        // Removing before posting keeps this call from queuing a second copy of the updater.
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);

        scheduleControlsHide();
    }

    /**
     * Shared by the video view and VideoPlayerCore.
     */
    private IMediaPlayer.OnCompletionListener completionListener = new VideoCompletionListener(this);

    /**
     * A tap on the video or cover: when controlsVisible is true it runs controlsHider at once
     * through showControlsTemporarily; otherwise updateControlsVisibility shows the controls
     * again.
     */
    private void toggleControls() {
        if (controlsVisible) {
            showControlsTemporarily();
        } else {
            updateControlsVisibility();
        }
    }

    /**
     * Three cases. With no media yet it starts playback. With a player that is not prepared it
     * reloads the source (the audio URL in audio mode) and returns early, before the icon update.
     * With a prepared player it pauses or starts, and updatePlayStatus then sets the icon again
     * from the player's actual state.
     */
    private void togglePlayback() {
        if (!hasMedia) {
            startPlayback();
            return;
        }

        if (player == null) {
            return;
        }

        if (!player.isPrepared()) {
            String url = mediaUrl;
            if (playMode == PLAYER_TYPE_AUDIO && roomDetail != null && !TextUtils.isEmpty(roomDetail.getAudioUrl())) {
                url = roomDetail.getAudioUrl();
            }
            player.setDataSource(url);
            // The video backend also needs its view's path set again to reload.
            if (player instanceof VideoPlayerControl) {
                mVideoView.setVideoPath(mediaUrl);
            }
            mLoadingLayout.setVisibility(View.VISIBLE);
            return;
        } else {
            AppLog.logInfo(TAG, "switchPlay : " + player.isPlaying());
            if (player.isPlaying()) {
                player.pause();
                AppLog.logInfo(TAG, "switchPlay : pause");
                mPlayBtn.setImageResource(R.drawable.icon_dk_player_pause);
                if (listener != null) {
                    listener.onPlayStateChanged(false);
                }
            } else {
                player.start();
                AppLog.logInfo(TAG, "switchPlay : start");
                mPlayBtn.setImageResource(R.drawable.icon_dk_player_play);
                // Only video mode reports true on start; in audio mode the listener is not called
                // here.
                if (playMode == PLAYER_TYPE_VIDEO && listener != null) {
                    listener.onPlayStateChanged(true);
                }
            }
        }
        updatePlayStatus();
        scheduleControlsHide();
    }

    /**
     * Shows the pause icon while the player is playing and the play icon otherwise.
     */
    private void updatePlayStatus() {
        if (player == null) {
            return;
        }
        AppLog.logInfo(TAG, "updatePlayStatus : " + player.isPlaying());
        if (player.isPlaying()) {
            mPlayBtn.setImageResource(R.drawable.icon_dk_player_pause);
        } else {
            mPlayBtn.setImageResource(R.drawable.icon_dk_player_play);
        }
    }

    /**
     * A ProgressUpdateTask holding this holder; it drives updateProgress.
     */
    private Runnable progressUpdater = new ProgressUpdateTask(this);

    /**
     * Fills the time labels and the 0..100 seek bar. For example, position 45000 ms and duration
     * 180000 ms give labels for 45 s and 180 s and progress 45000*100/180000 = 25. A zero
     * duration, as before preparation, sets progress 0 and returns before the division and the
     * icon refresh.
     */
    final void updateProgress() {
        if (player == null) {
            return;
        }
        duration = player.getDuration();
        mMaxTimeTv.setText(TimeFormatter.formatSeconds(duration / 1000));

        currentPosition = player.getCurrentPosition();
        mCurrentTimeTv.setText(TimeFormatter.formatSeconds(currentPosition / 1000));
        if (duration == 0) {
            mSeekBar.setProgress(0);
            return;
        } else {
            // The product is formed in long before the int cast, so long positions cannot
            // overflow; the buffer percentage fits the same 0..100 scale.
            mSeekBar.setProgress((int) (currentPosition * 100 / duration));
            mSeekBar.setSecondaryProgress(player.getBufferPercentage());
        }
        updatePlayStatus();
    }


    /**
     * mediaList works as a stack with the current URL last. [a,b,c] plays b and leaves [a,b];
     * [a,b] plays a and leaves [a], which hides the forward button. With fewer than two entries
     * nothing happens.
     */
    private void playPreviousMedia() {
        int mediaCount = mediaList.size();
        if (mediaCount < 2) {
            return;
        }
        mVideoView.setVideoPath(mediaList.get(mediaCount - 2));
        mediaUrl = mediaList.get(mediaCount - 2);
        mediaList.remove(mediaCount - 1);
        if (!hasPreviousMedia()) {
            mForwardBtn.setVisibility(View.GONE);
        }
    }

    private boolean hasPreviousMedia() {
        return mediaList.size() > 1;
    }

    /**
     * Dismisses only when the dialog is showing, so a second call is harmless.
     */
    final void dismissLoadingFragment() {
        if (loadingFragment.isVisible()) {
            loadingFragment.dismissAllowingStateLoss();
        }
    }


    /**
     * One handler for every bound view; requestFocus runs first, which can take focus away from
     * the input box.
     */
    @OnClick({R2.id.dk_live_player_forward_btn,
            R2.id.dk_live_player_back_btn,
            R2.id.dk_live_player_play_btn,
            R2.id.dk_live_player_share_btn,
            R2.id.dk_live_player_enlarge_btn,
            R2.id.dk_live_video_view,
            R2.id.dk_live_cover_iv,
            R2.id.dk_live_player_switch_media_btn,
            R2.id.dk_live_tel_expert_tv,
            R2.id.dk_live_anim_web_view,
            R2.id.dk_live_switch_anim_btn,
            //以下是全屏模式中的view
            R2.id.full_screen_face_btn,
            R2.id.full_screen_danmaku_btn,
            R2.id.full_screen_img_btn,
            R2.id.full_screen_prop_btn,
            R2.id.hot_word_tv})
    public void onClick(View view) {
        view.requestFocus();
        int id = view.getId();
        if (id == R.id.dk_live_player_forward_btn) {
            playPreviousMedia();
        } else if (id == R.id.dk_live_player_back_btn) {
            // Back leaves full screen first; only in portrait does it reach the activity's own
            // back handling.
            if (!fullScreen) {
                activity.onBackPressed();
            } else {
                toggleFullScreen();
            }
        } else if (id == R.id.dk_live_player_play_btn) {
            togglePlayback();
        } else if (id == R.id.dk_live_player_share_btn) {
            shareRoom();
        } else if (id == R.id.dk_live_player_enlarge_btn) {
            toggleFullScreen();
        } else if (id == R.id.dk_live_video_view) {
            toggleControls();
        } else if (id == R.id.dk_live_cover_iv) {
            toggleControls();
        } else if (id == R.id.dk_live_player_switch_media_btn) {
            // Flips the mode; once media has started the player is rebuilt in the new mode,
            // otherwise only the button changes and a later setupPlayer uses the mode.
            playMode = playMode == PLAYER_TYPE_AUDIO ? PLAYER_TYPE_VIDEO : PLAYER_TYPE_AUDIO;
            mSwitchMediaBtn.setSelected(playMode == PLAYER_TYPE_AUDIO);
            if (hasMedia) {
                setupPlayer();

                scheduleControlsHide();
            }
        } else if (id == R.id.dk_live_tel_expert_tv) {
            TelExpertFragment fragment = TelExpertFragment.newInstance();
            fragment.show(activity.getSupportFragmentManager(), null);
        } else if (id == R.id.dk_live_anim_web_view) {
            // Tapping the animation page shows or hides the top bar and side panel together.
            if (mPlayerTopLayout.getVisibility() == View.VISIBLE) {
                mPlayerTopLayout.setVisibility(View.GONE);
                mSideFunLayout.setVisibility(View.GONE);
            } else {
                mPlayerTopLayout.setVisibility(View.VISIBLE);
                mSideFunLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.dk_live_switch_anim_btn) {
            toggleAnimMode();
            // 以下是全屏模式中的view
            //点击显示表情的按钮
        } else if (id == R.id.full_screen_face_btn) {
            if (faceVisible) {
                mFaceLayout.setVisibility(View.GONE);
                faceVisible = false;
            } else {
                mFaceLayout.setVisibility(View.VISIBLE);
                faceVisible = true;
            }
            //点击切换弹幕开关
        } else if (id == R.id.full_screen_danmaku_btn) {
            // The button's selected state means danmaku are shown; initDanmaku starts it selected.
            mDanmakuBtn.setSelected(!mDanmakuBtn.isSelected());
            if (mDanmakuBtn.isSelected()) {
                mDanmakuView.show();
            } else {
                mDanmakuView.hide();
            }

            //点击显示选择图片选择列表
        } else if (id == R.id.full_screen_img_btn) {
            showImagePicker();
        } else if (id == R.id.full_screen_prop_btn) {
            showPropList();
        } else if (id == R.id.hot_word_tv) {
            showHotWords();
        }

    }

    /**
     * The IME send action sends the trimmed text with no extData, and an empty text ends in a
     * toast; other actions return false so the editor handles them.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // 发送消息
            AppLog.logInfo("edit", "点击发送");
            sendMessage(mInputEdt.getText().toString().trim(), "");
            return true;
        }
        return false;
    }

    /**
     * Posted to the input's queue, so clearing runs after the current event finishes.
     */
    private void resetInputAfterSend() {
        mInputEdt.post(new ClearInputTask(this));
    }

    /**
     * Cancels any delayed hide and runs the hider on the next loop pass.
     */
    private void showControlsTemporarily() {
        handler.removeCallbacks(controlsHider);
        handler.post(controlsHider);
    }

    private Runnable controlsHider = new HideControlsTask(this);

    /**
     * Live rooms: bottom bar shown, progress hidden, the live label shown, the forward button only
     * with history, the play button only when the room allows media, and the edit box only in full
     * screen. Other rooms: progress shown, while the bottom bar, play button and expert entry
     * follow the room flags, or all hide with no room. Each call then restarts the auto-hide
     * countdown.
     */
    final void updateControlsVisibility() {
        mPlayerTopLayout.setVisibility(View.VISIBLE);
        mSideFunLayout.setVisibility(View.VISIBLE);
        //当处于直播状态时
        if (roomDetail != null && roomDetail.isLiving()) {
            mPlayerBottomLayout.setVisibility(View.VISIBLE);
            mPlayBtn.setVisibility(View.VISIBLE);

            setProgressVisibility(View.GONE);
            mLivingTv.setVisibility(View.VISIBLE);
            mForwardBtn.setVisibility(hasPreviousMedia() ? View.VISIBLE : View.GONE);
            mPlayBtn.setVisibility(roomDetail.isMediaPlay() ? View.VISIBLE : View.GONE);
            mEditLayout.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
        } else {
            setProgressVisibility(View.VISIBLE);
            mLivingTv.setVisibility(View.GONE);
            mForwardBtn.setVisibility(View.GONE);
            mEditLayout.setVisibility(View.GONE);

            if (roomDetail != null) {
                mPlayerBottomLayout.setVisibility(roomDetail.isMediaPlay() ? View.VISIBLE : View.GONE);
                mPlayBtn.setVisibility(roomDetail.isMediaPlay() ? View.VISIBLE : View.GONE);
                mTelExpertTv.setVisibility(roomDetail.isHasConnect() ? View.VISIBLE : View.GONE);
            } else {
                mPlayerBottomLayout.setVisibility(View.GONE);
                mPlayBtn.setVisibility(View.GONE);
                mTelExpertTv.setVisibility(View.GONE);
            }
        }

        controlsVisible = true;

        // 自动隐藏控制栏
        scheduleControlsHide();
    }

    /**
     * Hides only while playing, so paused or missing players keep the controls up; each call
     * restarts the 3000 ms countdown.
     */
    final void scheduleControlsHide() {
        if (player == null) {
            return;
        }
        if (!player.isPlaying()) {
            return;
        }
        handler.removeCallbacks(controlsHider);
        handler.postDelayed(controlsHider, 3000);
    }

    /**
     * 初始化弹幕设置
     */
    private void initDanmaku() {
        mDanmakuBtn.setSelected(true);
        danmakuParser = new ChatSessionAdapter(this);
        danmakuContext = DanmakuHelper.createContext(mDanmakuView, 8);
        mDanmakuView.setCallback(new DanmakuCallbackHolder(this));
        mDanmakuView.prepare(danmakuParser, danmakuContext);
        mDanmakuView.show();
    }

    /**
     * 初始化表情面板与点击监听
     */
    private void initInput() {
        mInputEdt.setOnEditorActionListener(this);
        FacePanelHelper.setupFacePanel(activity, mFaceLayout, mFacePager, mFaceIndicatorLayout, mInputEdt);
        mInputEdt.setOnFocusChangeListener(new FaceLayoutFocusListener(this));
    }

    /**
     * A wide viewport with overview mode fits the page to the view width, and JavaScript is on for
     * the animation page.
     */
    private void initWebView() {
        WebSettings webSetting = mAnimWebView.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        mAnimWebView.setOnTouchListener(new WebTouchListener(this));
    }

    /**
     * Offers gallery or camera; either choice comes back through onActivityResult.
     */
    private void showImagePicker() {
        new ActionSheetDialog.ActionSheetBuilder(activity)
                .setShowCancel(true)
                .addItem("选择图片", new PickMediaClickListener(this))
                .addItem("拍照", new CaptureImageClickListener(this))
                .show();
    }

    /**
     * Set by onActivityResult just before uploadImage reads it.
     */
    private String imagePath = "";

    /**
     * Shows the loading dialog, then uploads the single file under the "file" key;
     * ImageUploadCallback gets the result.
     */
    private void uploadImage() {
        showLoadingFragment();
        Map<String, File> map = new ArrayMap<>();
        map.put("file", new File(imagePath));
        AdvertiseApi.uploadFiles(activity, map, new ImageUploadCallback(this));
    }

    /**
     * An empty list starts fetchProps(true) and returns. Otherwise it opens the side panel, which
     * needs a bound roomDetail, and does nothing while the activity is finishing.
     */
    final void showPropList() {
        if (propList.size() == 0) {
            fetchProps(true);
            return;
        }
        if (activity.isFinishing()) return;
        PropListSideFragment fragment = PropListSideFragment.newInstance(roomDetail.getLiveid(), roomDetail.getHxChatRoom(), propList);
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * An empty list starts fetchHotWords(true) and returns; otherwise it copies each entry's
     * content into the dialog, whose listener also holds the dialog.
     */
    final void showHotWords() {
        if (hotWordList.size() == 0) {
            fetchHotWords(true);
            return;
        }

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < hotWordList.size(); i++) {
            list.add(hotWordList.get(i).getContent());
        }
        HotWordDialog dialog = HotWordDialog.newInstance(list);
        dialog.setListener(new LiveRoomDialogListener(this, dialog));
        activity.getSupportFragmentManager().beginTransaction()
                .add(dialog, dialog.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Formats as home, ret, away; for example "A", "2:1", "B" gives "A 2:1 B". Ignored before a
     * room is bound.
     */
    public void setMatchTitle(String ret) {
        if (roomDetail == null) {
            return;
        }

        mTitleTv.setText(String.format("%s %s %s", roomDetail.getHteam(), ret, roomDetail.getAteam()));

    }

    public void hideAnimButton() {
        mSwitchAnimBtn.setVisibility(View.GONE);
    }

    /**
     * A seek bar max of 100 matches the percentage updateProgress writes. The Handler created here
     * must exist before anything posts, which is why the constructor calls this first.
     */
    public void initViews() {
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(seekBarListener);
        mSeekBar.setPadding(0, 0, 0, 0);

        handler = new Handler();
        chatRoomApi = new DkChatRoomApi(activity);
        initWebView();
        initDanmaku();
        initInput();
    }

    /**
     * A ProgressSeekListener holding this holder.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new ProgressSeekListener(this);

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * False when no player exists yet.
     */
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * Returns true when the press was used to leave full screen.
     */
    public boolean handleBackPressed() {
        if (fullScreen) {
            toggleFullScreen();
            return true;
        }
        return false;
    }

    /**
     * Disposes the API and cancels both queued tasks, then releases the current player, the video
     * view's control and VideoPlayerCore, so both backends end up released whichever was active.
     * The WebView is paused and hidden, and its destruction waits for the zoom-controls timeout;
     * danmaku are released last.
     */
    public void release2() {
        chatRoomApi.dispose();
        handler.removeCallbacks(progressUpdater);
        handler.removeCallbacks(controlsHider);
        if (player != null) {
            player.reset();
            player.release();
        }
        if (mVideoView.getVideoPlayerControl() != null) {
            mVideoView.getVideoPlayerControl().release(true);
        }
        VideoPlayerCore.getInstance().release();
        mAnimWebView.onPause();
        mAnimWebView.getSettings().setBuiltInZoomControls(true);
        mAnimWebView.setVisibility(View.GONE);
        // Destruction is posted on a new Handler after this timeout instead of running at once.
        long timeout = ViewConfiguration.getZoomControlsTimeout();
        new Handler().postDelayed(new WebViewDestroyer(this), timeout);
        //销毁弹幕
        if (mDanmakuView != null) {
            mDanmakuView.release();
            mDanmakuView.clear();
        }
    }

    /**
     * Suspends the video and shows the controls again; because of the early return, the state
     * fields and the web-view pause apply only when a player exists.
     */
    public void onHostPause() {
        mVideoView.suspend();
        updateControlsVisibility();
        if (player == null) {
            return;
        }

        if (player instanceof VideoPlayerControl) {
            ((VideoPlayerControl) player).currentState = 6;
            ((VideoPlayerControl) player).targetState = 7;
        }
        mAnimWebView.onPause();
    }

    public void onHostResume() {
        mVideoView.resume();

        mAnimWebView.onResume();
    }

    /**
     * Resumes only after playback has started once and a player exists.
     */
    public void onHostStart() {
        if (hasMedia && player != null) {
            resumePlayback();
        }
    }

    /**
     * Leaving anim mode restores the video, the 16:9 size and the controls, then posts the
     * progress updater again. Entering sets the root height to window width * 580 / 700, so 1080
     * gives 894, loads the page, and reports false to the listener.
     */
    public void toggleAnimMode() {
        if (animMode) {
            mAnimWebView.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
            mPlayBtn.setVisibility(View.VISIBLE);
            mEnlargeBtn.setVisibility(View.VISIBLE);
            setAspectRatioLayout(rootView);
            updateControlsVisibility();
            mSwitchAnimBtn.setImageResource(R.drawable.icon_chat_go_anim);

            handler.post(progressUpdater);
        } else {
            mAnimWebView.setVisibility(View.VISIBLE);
            mPlayerBottomLayout.setVisibility(View.GONE);
            mEnlargeBtn.setVisibility(View.INVISIBLE);
            mPlayBtn.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            layoutParams.height = ScreenUtil.getWindowWidth(activity) * 580 / 700;
            rootView.setLayoutParams(layoutParams);
            loadAnimWebView();
            mSwitchAnimBtn.setImageResource(R.drawable.icon_chat_go_media);

            if (listener != null) {
                listener.onPlayStateChanged(false);
            }
        }
        animMode = !animMode;
    }


    /**
     * Fills the header and cover from the room and shows the video view only when the room allows
     * media. A match title, home score away, replaces the plain title. It does not start playback;
     * that waits for togglePlayback. The argument must not be null.
     */
    public void bindRoomDetail(ChatRoomDetail.DataEntity roomDetail) {
        this.roomDetail = roomDetail;
        mTitleTv.setText(roomDetail.getTitle());
        mUserCountTv.setText(roomDetail.getVisitCount());
        mLivingTv.setVisibility(roomDetail.isLiving() ? View.VISIBLE : View.GONE);

        mediaPlay = roomDetail.isMediaPlay();
        ImageLoaderHelper2.getInstance().displayImageWithStub(this.roomDetail.getCover(), mCoverIv, R.drawable.imgdefault);
        if (mediaPlay) {
            mediaUrl = this.roomDetail.getMediaUrl();
            mVideoView.setVisibility(View.VISIBLE);
        } else {
            mVideoView.setVisibility(View.GONE);
            mCoverIv.setVisibility(View.VISIBLE);
        }

        if (roomDetail.isMatch()) {
            String text = String.format("%s %s %s", roomDetail.getHteam(), roomDetail.getScore(), roomDetail.getAteam());
            mTitleTv.setText(text);
        } else {
            mTitleTv.setText(roomDetail.getTitle());
        }

        updateControlsVisibility();

        // The animation button appears only when the room has an animation URL.
        if (TextUtils.isEmpty(this.roomDetail.getLiveAnimationUrl())) {
            mSwitchAnimBtn.setVisibility(View.GONE);
        } else {
            mSwitchAnimBtn.setVisibility(View.VISIBLE);
        }

        mRedLayout.setVisibility(this.roomDetail.hasRed() ? View.VISIBLE : View.GONE);
        guessHolder.setMatch(roomDetail, false);
    }

    /**
     * The link appends the room id as a query, so share URL S and id 12 give "S?id=12"; the
     * description carries the current user's nickname.
     */
    public void shareRoom() {
        if (roomDetail == null) return;
        String shareDesc = String.format("球迷最喜欢的看球伴侣【%s】邀你一起来玩！",
                MyApplication.getCurrentUser().getNickName());
        String link = roomDetail.getShareUrl() + "?id=" + roomDetail.getChatRoomId();

        ShareFragment shareFragment = ShareFragment.newInstance(shareDesc, roomDetail.getTitle(),
                roomDetail.getShareCover(), link);
        shareFragment.show(activity.getSupportFragmentManager(), "share");
    }


    /**
     * Mutates the view's existing LayoutParams to full width and 9/16 of it; 1080 gives 607.
     */
    private void setAspectRatioLayout(View view) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = screenWidth;
        params.height = screenWidth * 9 / 16;
        view.setLayoutParams(params);
    }

    /**
     * Swaps the captured sizes; captured in portrait as 1080x1920, the view becomes 1920 wide and
     * 1080 tall.
     */
    private void setFullLayout(View view) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = screenHeight;
        params.height = screenWidth;
        view.setLayoutParams(params);
    }

    /**
     * PropListCallback receives this holder and the show flag.
     */
    private void fetchProps(final boolean show) {
        chatRoomApi.loadPropList(new PropListCallback(this, show)
        );
    }

    /**
     * Needs a bound room and refuses only when both content and extData are empty, so either alone
     * goes out. The type is 51 when the role string is "0" and 50 otherwise. After sending, the
     * input is cleared.
     */
    final void sendMessage(String content, String extData) {
        if (roomDetail == null) return;
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(extData)) {
            ToastUtil.getInstance(activity).show("请输入要发送的信息");
            return;
        }
        int msgId = String.valueOf(0).equals(roomDetail.getRoleStr()) ? 51 : 50;
        MessageSender.sendRichMessage(activity,
                String.valueOf(roomDetail.getHxChatRoom()), content,
                extData, "", "",
                msgId,
                roomDetail.getRoleStr(),
                roomDetail.getChatLevel(),
                null, String.valueOf(roomDetail.getChatRoomId()));
        resetInputAfterSend();
    }


    /**
     * Questions that arrive outside full screen are dropped.
     */
    public void onQuestion(QuestionData question) {
        if (fullScreen)
            guessHolder.showQuestion(question);
    }


    public void setListener(PlayerStateListener listener) {
        this.listener = listener;
    }

    /**
     * Goes through togglePlayback, so it also starts the first playback when no media has started;
     * it does nothing while playing.
     */
    public void resumePlayback() {
        if (player != null && player.isPlaying()) {
            return;
        }
        togglePlayback();
    }

    /**
     * Ignores a repeat of the current URL, and the argument must not be null. A new URL is pushed
     * onto the history and shows the forward button, and the view switches at once only after
     * playback has started.
     */
    public void setMediaUrl(String mediaUrl) {
        if (mediaUrl.equals(this.mediaUrl)) return;
        this.mediaUrl = mediaUrl;
        mediaList.add(mediaUrl);
        mForwardBtn.setVisibility(View.VISIBLE);
        if (hasMedia) {
            mVideoView.setVideoPath(mediaUrl);
        }
    }

    /**
     * HotWordListCallback receives this holder and the show flag.
     */
    private void fetchHotWords(final boolean show) {
        chatRoomApi.loadHotWords(new HotWordListCallback(this, show));
    }

    private DkGuessHolder guessHolder;


    /**
     * Shows or hides the seek bar and both time labels together.
     */
    private void setProgressVisibility(int visibility) {
        mSeekBar.setVisibility(visibility);
        mCurrentTimeTv.setVisibility(visibility);
        mMaxTimeTv.setVisibility(visibility);
    }

    /**
     * Appends the currency unit to the amount.
     */
    public void showRedPacket(String user, String money) {
        mRedPeopleTv.setText(user);
        mRedMoneyTv.setText(money + "元");
    }

    /**
     * Messages with an audio or video URL are skipped. Level "4" marks a highlighted item and
     * prefixes the sender, so nickname N and text "hi" give the red "N: hi".
     */
    public void onMessage(MessageData msgData) {
        ExtData extData = msgData.getExtData();
        if (TextUtils.isEmpty(extData.getAudioUrl()) && TextUtils.isEmpty(extData.getVideoUrl())) {
            boolean hasRed = TextUtils.equals(extData.getLevel(), String.valueOf(4));
            String content = msgData.getMsg();
            if (hasRed) {
                content = extData.getNickname() + ": " + content;
            }
            showDanmaku(content, hasRed);
        }
    }

    /**
     * Builds a right-to-left scrolling item; a null result from the factory is dropped. Its time
     * is one second past the view's clock, and the text size is (density - 0.6) * 18, so density
     * 3.0 gives 43.2. The tag carries the highlight flag with red.
     */
    private void showDanmaku(String text, boolean hasRed) {
        master.flame.danmaku.danmaku.model.BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(master.flame.danmaku.danmaku.model.BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null) {
            return;
        }
        danmaku.setTag(new HighlightableItem(hasRed, Color.RED));
        danmaku.text = ChatTextFormatter.formatText(activity, text);
        danmaku.padding = 5;
        danmaku.priority = 1;
        danmaku.isLive = true;
        danmaku.setTime(mDanmakuView.getCurrentTime() + 1000);
        danmaku.textSize = (danmakuParser.getDisplayer().getDensity() - 0.6f) * 18;
        danmaku.textColor = Color.WHITE;
        danmaku.textShadowColor = Color.WHITE;
        danmaku.underlineColor = 0;
        mDanmakuView.addDanmaku(danmaku);
    }

    /**
     * Holds the holder weakly so the danmaku view's callback does not keep it alive; prepared() starts
     * the view only if the holder still exists.
     */
    private static class DanmakuCallbackHolder implements master.flame.danmaku.controller.DrawHandler.Callback {
        WeakReference<VideoPlayerHolder> holderRef;

        public DanmakuCallbackHolder(VideoPlayerHolder holder) {
            this.holderRef = new WeakReference<VideoPlayerHolder>(holder);
        }

        @Override
        public void prepared() {
            VideoPlayerHolder holder = holderRef.get();
            if (holder != null) {
                holder.mDanmakuView.start();
            }
        }

        @Override
        public void drawingFinished() {
        }

        @Override
        public void danmakuShown(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku) {

        }

        @Override
        public void updateTimer(master.flame.danmaku.danmaku.model.DanmakuTimer timer) {

        }
    }

    /**
     * onPlayStateChanged gets true when video playback starts and false for audio mode, pause or
     * animation mode.
     */
    public interface PlayerStateListener {
        void onPlayStateChanged(boolean hasMedia);

        void onFullScreenChanged(boolean fullScreen);
    }



    /**
     * Only RESULT_OK is handled. The gallery path expects a MediaBean under "result:media" and
     * shows a toast otherwise. The camera path saves the returned Bitmap and ignores a missing
     * one. Both paths set imagePath before uploadImage, because the upload reads the field.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLog.logInfo("DKMainRoomFragment", "DKChatEditorManager: onActivityResult");
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                //获取本地图片
                case REQUEST_CODE_MEDIA:
                    if (data != null && data.hasExtra("result:media")) {
                        Parcelable parcelable = data.getParcelableExtra("result:media");
                        MediaBean mediaBean = (MediaBean) parcelable;
                        imagePath = mediaBean.getPath();
                        uploadImage();
                    } else {
                        ToastUtil.getInstance(activity).show("图片获取失败, 请检查设备储存权限");
                    }
                    break;
                case REQUEST_CODE_CAMERA:
                    Bundle extras = data != null ? data.getExtras() : null;
                    Bitmap bitmap = extras != null ? (Bitmap) extras.get("data") : null;
                    if (bitmap != null) {
                        // The bitmap is written to IMAGE_DIR under the name "avatar", and that
                        // file's path is what gets uploaded.
                        File file = FileUtil.saveBitmap(bitmap, FileUtil.IMAGE_DIR, "avatar");
                        imagePath = file.getAbsolutePath();
                        uploadImage();
                    }
                    break;
            }
        }
    }


}
