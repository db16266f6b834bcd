/*
 * Once the player reports it is prepared, the audio label reads "正在播放" and gets an animated left
 * icon. If that icon is an AnimationDrawable, starting it is posted to AnimationStartRunnable
 * through a Handler rather than done inline.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.lansator.bstapplib.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class AudioPreparedListener implements IMediaPlayer.OnPreparedListener {
  final ColumnDetailFragment fragment;

  AudioPreparedListener(ColumnDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPrepared(IMediaPlayer iMediaPlayer) {

    fragment.mAudioTv.setText("正在播放");
    fragment.mAudioTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.anim_icon_question_audio, 0, 0, 0);

    final Drawable[] drawables = fragment.mAudioTv.getCompoundDrawables();
    // getCompoundDrawables returns left, top, right and bottom in that order, so index 0 is the
    // icon set just above.
    if (drawables[0] instanceof AnimationDrawable) {

      new Handler().post(new AnimationStartRunnable(this, drawables));
    }
  }
}
