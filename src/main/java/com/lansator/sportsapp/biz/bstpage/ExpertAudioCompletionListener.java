/*
 * Resets the expert reply screen's playback controls when a MediaPlayer finishes, putting back the
 * idle prompt text and a fixed icon.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.media.MediaPlayer;

import com.lansator.bstapplib.R;

 class ExpertAudioCompletionListener implements MediaPlayer.OnCompletionListener {
  final ExpertReplyActivity activity;

  ExpertAudioCompletionListener(ExpertReplyActivity expertReplyActivity) {
    activity = expertReplyActivity;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    // Both views are fields of the held activity, so they must already be bound when playback
    // completes.
    activity.mediaActionTv.setText("点击播放");
    activity.mediaIconIv.setImageResource(R.drawable.icon_question_audio_anim4);
  }
}
