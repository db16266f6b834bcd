/*
 * Plays the video URL from the vedio_url extra in a VideoView with media controls, keeping the
 * screen on. The position is saved to the shared AppConfig.videoPosition on pause and sought to
 * before playback starts; it is one shared value, not kept per URL. A progress dialog is shown and
 * dismissed through tasks posted on handler, and onDestroy drops any pending task and dismisses a
 * dialog that is still showing.
 */
package com.lansator.sportsapp.biz.homepage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppConfig;

import com.umeng.analytics.MobclickAgent;

public class VideoActivity extends Activity
{
	private final Handler handler = new Handler();
	String videoUrl;
	VideoView videoView;
	ProgressDialog progressDialog = null;

	private void showLoadingDialog()
	{
		// ShowProgressTask runs on a later turn of the main looper, after onCreate has returned.
		handler.post(new ShowProgressTask(this));
	}

	final void dismissLoadingDialog()
	{
		handler.post(new DismissProgressTask(this));
	}

	private void playVideo()
	{
		Uri uri = Uri.parse(videoUrl);

		//使用MediaController作为VideoView的控制器
		videoView.setMediaController(new MediaController(this));
		videoView.setVideoURI(uri);

		 //将播放进度设为上次离开时的播放位置
		videoView.seekTo(AppConfig.videoPosition);

		//开始播放视频
		videoView.start();

		//将包含播放进度的VideoView设为焦点
		videoView.requestFocus();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vedio);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		videoUrl = getIntent().getStringExtra("vedio_url");
		videoView = (VideoView) findViewById(R.id.videoview);

	    //设置准备完成和播放完成监听器
		initListeners();
		playVideo();
		// The loading dialog is requested after start, so it is queued behind the setup already
		// done.
		showLoadingDialog();
	}

	@Override
	protected void onDestroy()
	{
		// Removing all queued callbacks first keeps a pending ShowProgressTask from showing a
		// dialog after destroy.
		handler.removeCallbacksAndMessages(null);
		if (progressDialog != null && progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if(videoView != null)
		{
			videoView.pause();
			// The video is paused before the position is read, so the saved value matches where
			// playback stopped.
			AppConfig.videoPosition = videoView.getCurrentPosition();
		}

		MobclickAgent.onPageEnd("VideoActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onPageStart("VideoActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	private void initListeners()
	{
		// The prepared and completion listeners are set before playVideo starts playback.
		videoView.setOnPreparedListener(new VideoPreparedListener(this));
		videoView.setOnCompletionListener(new VideoCompletionListener(this));
	}
}
