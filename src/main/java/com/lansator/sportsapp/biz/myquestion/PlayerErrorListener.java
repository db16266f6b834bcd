/*
 * On a media player error, stops the playing animation for the stored row and sets
 * ListenAndAskActivity's refreshEnabled flag to false.
 */
package com.lansator.sportsapp.biz.myquestion;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerErrorListener implements IMediaPlayer.OnErrorListener {
    final ListenAndAskActivity activity;
    final Integer position;
    PlayerErrorListener(ListenAndAskActivity activity,Integer position) {
        this.activity=activity;
        this.position=position;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        activity.updateStateAnimation(false,position);
        activity.refreshEnabled=false;
        // Returning false tells the player that this listener did not handle the error.
        return false;
    }
}
