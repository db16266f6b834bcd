/*
 * Restarts the audio label's left animation and stores it in fragment.mAudioAnimation. A running
 * animation is stopped first, because calling start alone would leave it running untouched. The
 * cast relies on the caller's instanceof check.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

class AnimationStartRunnable implements Runnable {
  final AudioPreparedListener listener;
  final Drawable[] drawables;

  AnimationStartRunnable(AudioPreparedListener listener, Drawable[] drawables) {
    this.listener = listener;
    this.drawables = drawables;
  }

  @Override
  public void run() {

    AnimationDrawable anim = (AnimationDrawable) drawables[0];
    if (anim.isRunning()) {
      anim.stop();
    }
    anim.start();
    listener.fragment.mAudioAnimation = anim;
  }
}
