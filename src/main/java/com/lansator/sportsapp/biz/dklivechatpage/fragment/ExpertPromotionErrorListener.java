/*
 * Media-player error callback bound to one list position: it stops that position's animation and
 * sets firstLoad to false, the opposite of what the completion listener sets.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ExpertPromotionErrorListener implements IMediaPlayer.OnErrorListener {
    final ExpertPromotionFragment fragment;
    final Integer position;

    ExpertPromotionErrorListener(ExpertPromotionFragment expertPromotionFragment, Integer num) {
        this.fragment = expertPromotionFragment;
        this.position = num;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        fragment.updateAnimationState(false, this.position);
        this.fragment.firstLoad = false;
        // Returning false tells the player that the error was not handled here.
        return false;
    }

}
