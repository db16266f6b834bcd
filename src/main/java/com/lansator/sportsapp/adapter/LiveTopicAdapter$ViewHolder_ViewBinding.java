package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of LiveTopicAdapter.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class LiveTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveTopicAdapter.ViewHolder target;

  @UiThread
  public LiveTopicAdapter$ViewHolder_ViewBinding(final LiveTopicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvNumber = null;
  }
}
