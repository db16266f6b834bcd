/*
 * Starts the adapter's shared icon animation once the player has loaded the audio, so the speaker
 * frames only cycle while sound can play.
 */
package com.lansator.sportsapp.adapter.product;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AudioPreparedListener implements IMediaPlayer.OnPreparedListener {
    final AudioClickListener owner;

    AudioPreparedListener(AudioClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        owner.owner.animator.start();
    }
}
