/*
 * Connects a SingleVH holder to three text views and one image view found by id in its row, and
 * clears them in unbind. A missing id or a view of another class makes the constructor throw.
 * After unbind the target is null, so calling unbind twice throws IllegalStateException.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchResultEventAdapter$SingleVH_ViewBinding<T extends MatchResultEventAdapter.SingleVH> implements Unbinder {
  protected T target;

  @UiThread
  public MatchResultEventAdapter$SingleVH_ViewBinding(T target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.eventTv = Utils.findRequiredViewAsType(source, R.id.event_tv, "field 'eventTv'", TextView.class);
    // The event icon is looked up as an ImageView, unlike the text fields around it.
    target.eventIv = Utils.findRequiredViewAsType(source, R.id.event_iv, "field 'eventIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTv = null;
    target.eventTv = null;
    target.eventIv = null;
    target.timeTv = null;

    this.target = null;
  }
}
