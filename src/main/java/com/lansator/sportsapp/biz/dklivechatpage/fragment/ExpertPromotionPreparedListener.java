/*
 * Media-player prepared callback bound to one list position. Once the stream is ready it turns
 * that position's animation on through updateAnimationState(true, position), the counterpart of
 * the completion and error listeners, which turn it off.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ExpertPromotionPreparedListener implements IMediaPlayer.OnPreparedListener {
    final ExpertPromotionFragment fragment;
    final Integer position;

    ExpertPromotionPreparedListener(ExpertPromotionFragment expertPromotionFragment, Integer num) {
        this.fragment = expertPromotionFragment;
        this.position = num;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        fragment.updateAnimationState(true, this.position);
    }
}
