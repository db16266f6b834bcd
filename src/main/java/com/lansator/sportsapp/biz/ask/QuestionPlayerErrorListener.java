/*
 * When audio playback fails, sets the header's play label back to the same idle icon and text that
 * completion uses.
 */
package com.lansator.sportsapp.biz.ask;

import com.lansator.bstapplib.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class QuestionPlayerErrorListener implements IMediaPlayer.OnErrorListener {

    QuestionDetailActivity activity;

    QuestionPlayerErrorListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        activity.headerHolder.mPlayTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_question_audio, 0, 0, 0);
        activity.headerHolder.mPlayTv.setText("点击播放");

        // Returning false reports the error to the player as not handled.
        return false;
    }
}
