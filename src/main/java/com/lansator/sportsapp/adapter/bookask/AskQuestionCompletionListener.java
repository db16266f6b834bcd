/*
 * When playback finishes, clears the adapter's shared audio state and returns the playing row to
 * its idle prompt text and static icon.
 */
package com.lansator.sportsapp.adapter.bookask;

import com.lansator.bstapplib.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AskQuestionCompletionListener implements IMediaPlayer.OnCompletionListener{
    final AskQuestionAdapter adapter;
    AskQuestionCompletionListener(AskQuestionAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onCompletion(IMediaPlayer mp) {
        adapter.audioLoading = false;
        // adapter.playingHolder must still be set when playback ends; a playingPosition of -1
        // marks no row as playing.
        adapter.playingPosition = -1;
        adapter.playingHolder.mediaActionTv.setText("点击播放");
        adapter.playingHolder.mediaIconIv.setImageResource(R.drawable.icon_question_audio_anim4);
    }
}
