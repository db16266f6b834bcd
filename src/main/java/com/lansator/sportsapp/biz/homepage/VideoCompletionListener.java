package com.lansator.sportsapp.biz.homepage;

import android.media.MediaPlayer;

import com.lansator.sportsapp.core.AppConfig;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

	final VideoActivity activity;
	
	VideoCompletionListener(VideoActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Clears the position the activity restores and rewinds the view when playback finishes, then
	 * pauses the view.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		AppConfig.videoPosition = 0;
		activity.videoView.seekTo(0);
		activity.videoView.pause();
	}

}
