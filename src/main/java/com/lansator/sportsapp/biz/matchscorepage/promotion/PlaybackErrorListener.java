/*
 * On a player error, turns off the playing animation for the stored position and clears the
 * fragment's completed flag; returning false reports the error as not handled here.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlaybackErrorListener implements IMediaPlayer.OnErrorListener {
    final PromotionTabFragment fragment;
    final Integer position;

    PlaybackErrorListener(PromotionTabFragment fragment, Integer position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        fragment.updateAnimation(false, position);
        fragment.videoCompleted = false;
        return false;
    }
}
