/*
 * When playback ends, rebinds only the list row at the stored position instead of redrawing the
 * whole looker list.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerCompletionListener implements IMediaPlayer.OnCompletionListener {
    final QuestionLookerFragment fragment;
    final int position;

    PlayerCompletionListener(QuestionLookerFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        fragment.adapter.notifyItemChanged(position);
    }
}
