/*
 * Wires the name and join text views of an injured player row into an InjuredVH and later releases
 * them. The constructor is reached through ButterKnife.bind in the holder's constructor, and
 * unbind nulls both fields and this object's own target.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class InjuredAdapter$InjuredVH_ViewBinding<T extends InjuredAdapter.InjuredVH> implements Unbinder {
  protected T target;

  @UiThread
  public InjuredAdapter$InjuredVH_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the ID or holds another view type there.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.upTv = Utils.findRequiredViewAsType(source, R.id.up_tv, "field 'upTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTv = null;
    target.upTv = null;

    this.target = null;
  }
}
