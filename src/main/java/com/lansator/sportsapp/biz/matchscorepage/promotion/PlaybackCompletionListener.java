/*
 * When playback finishes, marks the fragment's video as completed and turns off the playing
 * animation for the list entry at the stored position.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlaybackCompletionListener implements IMediaPlayer.OnCompletionListener {
    final PromotionTabFragment fragment;
    final Integer position;

    PlaybackCompletionListener(PromotionTabFragment fragment, Integer position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        fragment.videoCompleted = true;
        fragment.updateAnimation(false, position);
    }
}
