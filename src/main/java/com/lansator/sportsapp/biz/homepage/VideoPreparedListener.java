/*
 * When the media is prepared, it dismisses VideoActivity's loading dialog and then starts playback
 * on the prepared player.
 */
package com.lansator.sportsapp.biz.homepage;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

	final VideoActivity activity;

	VideoPreparedListener(VideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPrepared(MediaPlayer mp) {
		activity.dismissLoadingDialog();
		mp.start();
	}

}
