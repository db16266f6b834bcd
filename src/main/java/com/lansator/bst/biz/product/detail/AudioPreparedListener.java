/*
 * Starts the shared audio animation only once the player has prepared the source, so the frames do
 * not cycle before sound can play.
 */
package com.lansator.bst.biz.product.detail;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AudioPreparedListener implements IMediaPlayer.OnPreparedListener {
    final AudioToggleClickListener owner;

    AudioPreparedListener(AudioToggleClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        owner.adapter.audioAnimator.start();
    }
}
