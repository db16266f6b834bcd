/*
 * When audio playback finishes, sets the header's play label back to its idle look: the audio icon
 * on the left and the tap-to-play text.
 */
package com.lansator.sportsapp.biz.ask;

import com.lansator.bstapplib.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class QuestionPlayerCompletionListener implements IMediaPlayer.OnCompletionListener {

    QuestionDetailActivity activity;

    QuestionPlayerCompletionListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        activity.headerHolder.mPlayTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_question_audio, 0, 0, 0);
        activity.headerHolder.mPlayTv.setText("点击播放");
    }
}
