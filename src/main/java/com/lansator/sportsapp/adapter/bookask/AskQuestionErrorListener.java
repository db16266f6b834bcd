/*
 * On a player error, resets the adapter's shared playback state and the playing row exactly as on
 * normal completion, so the row shows its idle prompt again.
 */
package com.lansator.sportsapp.adapter.bookask;

import com.lansator.bstapplib.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AskQuestionErrorListener implements IMediaPlayer.OnErrorListener {
    final AskQuestionAdapter adapter;
    AskQuestionErrorListener(AskQuestionAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        adapter.audioLoading = false;
        adapter.playingPosition = -1;
        adapter.playingHolder.mediaActionTv.setText("点击播放");
        adapter.playingHolder.mediaIconIv.setImageResource(R.drawable.icon_question_audio_anim4);
        // Returns false, reporting the error as not handled by this listener.
        return false;
    }
}
