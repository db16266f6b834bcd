/*
 * Connects a TitleVH holder to its title text view and a plain top view, then clears both in
 * unbind, which throws if the bindings were already cleared.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchResultEventAdapter$TitleVH_ViewBinding<T extends MatchResultEventAdapter.TitleVH> implements Unbinder {
  protected T target;

  @UiThread
  public MatchResultEventAdapter$TitleVH_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The top view is found without a type check, since the field is a plain View.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.topView = null;

    this.target = null;
  }
}
