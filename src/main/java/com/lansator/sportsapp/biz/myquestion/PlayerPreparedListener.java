/*
 * Once the media player has prepared the audio, turns on the playing animation for the question
 * row at the stored position in ListenAndAskActivity.
 */
package com.lansator.sportsapp.biz.myquestion;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerPreparedListener implements IMediaPlayer.OnPreparedListener {
    final ListenAndAskActivity activity;
    final Integer position;
    PlayerPreparedListener(ListenAndAskActivity activity, Integer position) {
        this.activity=activity;
        this.position=position;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        activity.updateStateAnimation(true,position);
    }
}
