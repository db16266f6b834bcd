/*
 * Connects a MultiVH holder to its name, event and time text views by looking each one up by id in
 * the source view, and releases them in unbind. Unbind can succeed only once: it nulls the holder
 * fields and the stored target, so a later call finds no target and throws.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchResultEventAdapter$MultiVH_ViewBinding<T extends MatchResultEventAdapter.MultiVH> implements Unbinder {
  protected T target;

  @UiThread
  public MatchResultEventAdapter$MultiVH_ViewBinding(T target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.eventTv = Utils.findRequiredViewAsType(source, R.id.event_tv, "field 'eventTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTv = null;
    target.eventTv = null;
    target.timeTv = null;

    this.target = null;
  }
}
