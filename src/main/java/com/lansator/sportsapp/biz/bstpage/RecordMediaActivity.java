/*
 * Records video or audio through the UCloud easy-streaming library and returns the outcome to the
 * calling screen. onCreate reads the media type and stream settings, builds a profile for a stream
 * named by LoginChecker, and registers the activity as the streamer's state listener. Recording
 * starts in onStateChanged when the preview-start event arrives, and later events update the
 * status and time views or restart the streamer. Back and the close button open a confirmation
 * dialog, and stopAndFinish stops recording and returns the elapsed time and a play address as the
 * activity result.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.dialog.AlertDialog;
import com.ucloud.common.util.StringUtil;
import com.ucloud.live.UEasyStreaming;
import com.ucloud.live.UStreamingProfile;
import com.ucloud.live.internal.api.EasyStreaming;
import com.ucloud.live.widget.UAspectFrameLayout;
import com.evvevel.core.StreamSettings;

public class RecordMediaActivity extends AbstractActivity implements EasyStreaming.UStreamingStateListener {

  private static final String TAG = "RecordMediaActivity";
  /**
   * These are the values expected in the MEDIA_TYPE_KEY extra; updateMediaViews treats any other
   * value as audio, including the 0 read when the extra is missing.
   */
  public static final int     MEDIA_TYPE_VIDEO = 1, MEDIA_TYPE_AUDIO = 2;
  public static final String  MEDIA_TYPE_KEY = "media_type";
  /**
   * These keys name the extras of the result intent filled in stopAndFinish.
   */
  public static final String  LIVE_TIME_KEY = "live_time";
  public static final String  PLAY_SITE_KEY = "live_play_site";

  @BindView(R.id.switch_camera_ibtn)
  ImageButton switchCameraIbtn;
  @BindView(R.id.audio_iv)
  ImageView   audioIv;
  @BindView(R.id.status_view)
  TextView    statusTv;
  @BindView(R.id.time_tv)
  TextView    timeTv;
  @BindView(R.id.close_tv)
  ImageButton closeTv;
  @BindView(R.id.live_layout)
  UAspectFrameLayout mPreviewContainer;

  protected StreamSettings  recordSettings;
  protected UStreamingProfile streamingProfile;
  /**
   * This is the host of the publish stream; onCreate pairs it with the path
   * live/<streamName>?record=true.
   */
  protected String          publishUrl = "push.example";
  private int mediaType;
  /**
   * Holds the latest elapsed time from the 1006 state event; it stays 0 if that event never
   * arrives, and it is returned under LIVE_TIME_KEY.
   */
  private long liveTime;

  //拼接播放地址
  private String playUrlFormat = "http://video.example/%s.m3u8";
  /**
   * Set once in onCreate and put in place of playUrlFormat's %s; if it is empty, no play address
   * is returned.
   */
  private String streamName;
  protected EasyStreaming   streamer;

  /**
   * For video, isShow false hides the preview (INVISIBLE keeps its layout space) and the camera
   * switch. Audio always shows the audio image and never the preview. In both cases the time label
   * follows isShow.
   */
  private void updateMediaViews(boolean isShow){
    if (mediaType == MEDIA_TYPE_VIDEO){
      mPreviewContainer.setVisibility(isShow?View.VISIBLE:View.INVISIBLE);
      switchCameraIbtn.setVisibility(isShow?View.VISIBLE:View.GONE);
      audioIv.setVisibility(View.GONE);
    } else {
      audioIv.setVisibility(View.VISIBLE);
      mPreviewContainer.setVisibility(View.INVISIBLE);
      switchCameraIbtn.setVisibility(View.GONE);
    }
    timeTv.setVisibility(isShow?View.VISIBLE:View.INVISIBLE);
  }

  private void showStopDialog() {
    AlertDialog dialog = AlertDialog.newInstance(new AlertDialog.Builder().setTitle("提示").setTitleColor(R.color.primary_text_color)
                                                                .setMessage("结束录制").setMessageColor(R.color.primary_text_color)
                                                                .setNegativeButton("取消", R.color.primary_text_color)
                                                                .setPositiveButton("确定", R.color.primary_text_color)
                                                                );
    // The positive button's listener gets this activity and the dialog; no listener is set for the
    // negative button here.
    dialog.setPositiveListener(new RecordMediaDismissListener(this, dialog));
    dialog.show(getSupportFragmentManager(), null);
  }

  /**
   * 结束停止录制，并退出界面
   */
  final void stopAndFinish() {
    // The null check lets the result still be set when no streamer was created.
    if (streamer != null){
      streamer.stopRecording();
    }
    Intent intent = new Intent();
    intent.putExtra(LIVE_TIME_KEY, liveTime);
    // Example: a streamName of abc is put where %s stands. With a null or empty name the extra is
    // left out and the caller gets only the time.
    if (!TextUtils.isEmpty(streamName)){
      intent.putExtra(PLAY_SITE_KEY, String.format(playUrlFormat, streamName));
    }
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override
  public void onBackPressed() {
    showStopDialog();
  }

  @OnClick({R.id.switch_camera_ibtn, R.id.close_tv})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.switch_camera_ibtn) {
      if (streamer != null){
        streamer.switchCamera();
      }
    } else if (id == R.id.close_tv) {
      showStopDialog();
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recordSettings = new StreamSettings(this);
    // This keeps the display on while the window is shown, so it does not turn off during
    // recording.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // Capture orientation 0 locks the screen to landscape and any other value to portrait; the
    // same value goes into the profile below.
    if (recordSettings.getVideoCaptureOrientation() == 0) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    setContentView(R.layout.activity_record_media);
    hideTitleLayout();
    setRootTransparent();
    // Binding has to follow setContentView, and every view access below, updateMediaViews
    // included, depends on it.
    ButterKnife.bind(this);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
      int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) timeTv.getLayoutParams();
      // The params object is changed in place, moving the time label down by the status bar
      // height.
      params.topMargin += statusBarHeight;
    }
    // With no extras, mediaType stays 0, which the views treat as audio.
    if (getIntent() != null && getIntent().getExtras() != null){
      mediaType = getIntent().getExtras().getInt(MEDIA_TYPE_KEY);
    }
    // The views start hidden until the 907 event reports that recording is ready.
    updateMediaViews(false);
    streamName = LoginChecker.getStreamName(this);
    Log.i(TAG, "lifecycle->" + String.format(playUrlFormat, streamName));
    // Example: a stream name of abc gives the path live/abc?record=true on publishUrl.
    UStreamingProfile.Stream stream = new UStreamingProfile.Stream(publishUrl, "live/"+ streamName + "?record=true");
    mPreviewContainer.setShowMode(UAspectFrameLayout.Mode.FULL);
    // Camera 0, the 16:9 high resolution and audio bitrate 128 are fixed here. Encode type, video
    // bitrate, frame rate and capture orientation come from StreamSettings.
    streamingProfile = new UStreamingProfile.Builder()
        .setContext(this)
        .setPreviewContainerLayout(mPreviewContainer)
        .setEncodeType(recordSettings.getEncodeType())
        .setCameraId(0)
        .setResolution(UStreamingProfile.Resolution.RATIO_16x9_HIGH)
        .setVideoBitrate(recordSettings.getVideoBitrate())
        .setVideoFrameRate(recordSettings.getVideoFrameRate())
        .setAudioBitrate(128)
        .setVideoCaptureOrientation(recordSettings.getVideoCaptureOrientation())
        .setStream(stream)
        .build();

    streamer = UEasyStreaming.Factory.newInstance(streamingProfile);
    // Registering the listener sends each state event to onStateChanged; nothing records until the
    // preview-start event.
    streamer.addListener(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // In onDestroy, onPause and onResume the call goes to the streamer after the superclass call,
    // and only if the streamer exists.
    if (streamer != null) {
      streamer.onDestroy();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (streamer != null) {
      streamer.onPause();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (streamer != null) {
      streamer.onResume();
    }
  }

  /**
   * Maps streamer state codes to view and status updates; any code not listed falls to default and
   * is ignored.
   */
  @Override
  public void onStateChanged(int state, Object extra) {
    switch (state){
      // After the preview starts, filter 16 is applied and recording begins; this is the only
      // startRecording call in the class.
      case 1000:
        Log.i(TAG, "lifecycle->demo->event->MSG_START_PREVIEW");
        if (streamer != null) {
          streamer.applyFilter(16);
          streamer.startRecording();
        }
        break;
      case 907:
        updateMediaViews(true);
        statusTv.setText("录制准备完成");
        Log.e(TAG, "lifecycle->demo->event->" + extra.toString());
        break;
      // This failure, like 264 and 1011, hides the views and restarts the streamer; the views
      // return with the next 907 event.
      case 906:
        updateMediaViews(false);
        statusTv.setText("录制准备失败");
        Log.e(TAG, "lifecycle->demo->event->restart->after prepared error->" + extra.toString() + "," + streamer.isRecording());
        if (streamer != null) {
          streamer.restart();
        }
        break;
      case 260:
        statusTv.setText("录制开始");
        Log.e(TAG, "lifecycle->demo->event->start");
        break;
      case 267:
        statusTv.setText("网络慢");
        Log.e(TAG, "lifecycle->demo->event->network blocks");
        break;
      case 264:
        updateMediaViews(false);
        statusTv.setText("未知的错误");
        Log.e(TAG, "llifecycle->demo->event->restart->after write frame error->" + extra.toString() + "," + streamer.isRecording());
        if (streamer != null) {
          streamer.restart();
        }
        break;
      // Unlike 1011, this case hides the views and does not restart.
      case 1010:
        updateMediaViews(false);
        statusTv.setText("网络断开");
        Log.e(TAG, "lifecycle->demo->event->network disconnect.");
        break;
      case 1011:
        updateMediaViews(false);
        statusTv.setText("网络重连");
        Log.e(TAG, "lifecycle->demo->event->restart->after network reconnect:," + streamer.isRecording());
        if (streamer != null) {
          streamer.restart();
        }
        break;
      case 1005:
        updateMediaViews(false);
        Log.e(TAG, "lifecycle->demo->event->MSG_SIGNATRUE_FAILED:" + extra.toString());

        break;
      case 1009:
        updateMediaViews(false);
        Log.e(TAG, "lifecycle->demo->event->stop->");
        break;
      case 1004:
        // the value is parsed but not used
        Long.valueOf(extra.toString()).longValue();
        break;
      case 1006:
        // extra must be numeric text, or Long.valueOf throws NumberFormatException. The value is
        // kept for stopAndFinish and shown through StringUtil.getTimeFormatString.
        liveTime = Long.valueOf(extra.toString());
        timeTv.setText(StringUtil.getTimeFormatString(liveTime));
        statusTv.setText("录制中...");
        break;
      default:
        break;
    }
  }
}
