/*
 * When the player finishes, the fragment resets its audio state. This is the same step the error
 * listener takes after a failure.
 */
package com.lansator.bst.biz.homepage.column.detail;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlaybackCompletionListener implements IMediaPlayer.OnCompletionListener {
  final ColumnDetailFragment fragment;

  PlaybackCompletionListener(ColumnDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCompletion(IMediaPlayer iMediaPlayer) {
    fragment.resetAudioState();
  }
}
