/*
 * Toggles playback for PlayVideoActivity from the bottom bar's play button, keeping the activity's
 * playing flag, the video view and the button icon in step. The left and right buttons do nothing,
 * and all three callbacks return false.
 */
package com.evvevel.play;

import android.view.View;

import com.lansator.bstapplib.R;
import com.evvevel.ui.UBottomView;

class PlayPauseBottomViewListener implements UBottomView.OnBottomButtonClickListener {
    final PlayVideoActivity activity;

    PlayPauseBottomViewListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public boolean onLeftButtonClick(View view) {
        return false;
    }

    @Override
    public boolean togglePlayPause(View view) {
        if (this.activity.playing) {
            // For mediaType 2 the centre background's rotation follows playback as well.
            if (this.activity.mediaType == 2) {
                this.activity.playCenterBg.stopRotation();
            }
            // When the video view is not in a playback state, pause or start is skipped, yet the
            // icon and flag still change.
            if (this.activity.videoView.isInPlaybackState()) {
                this.activity.videoView.pause();
            }
            this.activity.uBottomView.getPlayButton().setBackgroundResource(R.drawable.player_icon_bottomview_play_button_normal);
        } else {
            if (this.activity.mediaType == 2) {
                this.activity.playCenterBg.startRotation();
            }
            if (this.activity.videoView.isInPlaybackState()) {
                this.activity.videoView.start();
            }
            this.activity.uBottomView.getPlayButton().setBackgroundResource(R.drawable.player_icon_bottomview_pause_button_normal);
        }
        // The flag flips only after the views are updated, so the branch above reads the state
        // from before the click.
        this.activity.playing = !this.activity.playing;
        return false;
    }

    @Override
    public boolean onRightButtonClick(View view) {
        return false;
    }
}
