/*
 * On a player error it redraws the whole looker list and returns false, leaving the error
 * unhandled by this listener.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerErrorListener implements IMediaPlayer.OnErrorListener {
    final QuestionLookerFragment fragment;

    PlayerErrorListener(QuestionLookerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        fragment.adapter.notifyDataSetChanged();
        return false;
    }
}
