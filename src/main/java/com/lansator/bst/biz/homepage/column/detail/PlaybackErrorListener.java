/*
 * On any player error, whatever what and extra hold, shows a "播放失败" toast. It then resets the
 * fragment's audio state and returns true to report the error as handled.
 */
package com.lansator.bst.biz.homepage.column.detail;

import com.lansator.sportsapp.util.ToastUtil;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlaybackErrorListener implements IMediaPlayer.OnErrorListener {
  final ColumnDetailFragment fragment;

  PlaybackErrorListener(ColumnDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
    ToastUtil.getInstance(fragment.getActivity()).showToast("播放失败");
    fragment.resetAudioState();
    return true;
  }
}
