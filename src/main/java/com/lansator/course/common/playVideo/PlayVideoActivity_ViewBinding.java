/*
 * Binds a PlayVideoActivity to its content. The constructor finds the required player view by id
 * in the given view and stores it in playVideoView. unbind nulls that field and its own target,
 * and throws if the bindings were already cleared.
 */
package com.lansator.course.common.playVideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.playVideo.PlayVideoView;

public class PlayVideoActivity_ViewBinding<T extends PlayVideoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PlayVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.playVideoView = Utils.findRequiredViewAsType(source, R.id.play_video, "field 'playVideoView'", PlayVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playVideoView = null;

    this.target = null;
  }
}
