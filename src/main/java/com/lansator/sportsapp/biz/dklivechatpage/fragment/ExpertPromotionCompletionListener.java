/*
 * Media-player completion callback bound to one list position: when playback ends it sets the
 * fragment's firstLoad flag to true and turns that position's animation off through
 * updateAnimationState(false, position).
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ExpertPromotionCompletionListener implements IMediaPlayer.OnCompletionListener {
    final ExpertPromotionFragment fragment;
    final Integer position;

    ExpertPromotionCompletionListener(ExpertPromotionFragment expertPromotionFragment, Integer num) {
        this.fragment = expertPromotionFragment;
        this.position = num;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        ExpertPromotionFragment fragment = this.fragment;
        fragment.firstLoad = true;
        fragment.updateAnimationState(false, this.position);
    }
}
