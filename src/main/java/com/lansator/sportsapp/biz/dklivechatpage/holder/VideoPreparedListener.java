/*
 * Hides the holder's loading layout once the player reports the media is prepared; no other work
 * is done at prepare time here.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoPreparedListener implements IMediaPlayer.OnPreparedListener {
    final VideoPlayerHolder outerHolder;

    VideoPreparedListener(VideoPlayerHolder holder) {
        outerHolder = holder;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        outerHolder.mLoadingLayout.setVisibility(View.GONE);
    }
}
