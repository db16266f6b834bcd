package com.lansator.bst.common.playVideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.playVideo.PlayVideoView;

/**
 * ButterKnife binding of PlayVideoActivity: the views, resources and click handlers its annotations name.
 */
public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  @UiThread
  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;

    target.playVideoView = Utils.findRequiredViewAsType(source, R.id.play_video_view, "field 'playVideoView'", PlayVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playVideoView = null;
  }
}
