/*
 * When audio playback finishes, sets ListenAndAskActivity's refreshEnabled flag back to true and
 * turns off the playing animation for the row at the stored position.
 */
package com.lansator.sportsapp.biz.myquestion;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerCompletionListener implements IMediaPlayer.OnCompletionListener {
    final ListenAndAskActivity activity;
    final Integer position;
    PlayerCompletionListener(ListenAndAskActivity activity, Integer position) {
        this.activity=activity;
        this.position=position;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        activity.refreshEnabled=true;
        activity.updateStateAnimation(false,position);
    }
}
