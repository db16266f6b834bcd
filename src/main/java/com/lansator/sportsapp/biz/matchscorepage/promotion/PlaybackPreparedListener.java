/*
 * Once the player reports it is prepared, turns on the playing animation for the list entry at the
 * stored position in the fragment.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlaybackPreparedListener implements IMediaPlayer.OnPreparedListener {
    final PromotionTabFragment fragment;
    final Integer position;

    PlaybackPreparedListener(PromotionTabFragment fragment, Integer position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        fragment.updateAnimation(true, position);
    }
}
