/*
 * Binds the three TextViews of a SchemeBuyLogAdapter.ViewHolder from its item view and later
 * releases them. The constructor looks up each view by id and stores it in the holder's field.
 * unbind nulls those fields and the stored target, so it may run only once; a second call throws
 * IllegalStateException.
 */
package com.lansator.course.biz.product.scheme.dapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class SchemeBuyLogAdapter$ViewHolder_ViewBinding<T extends SchemeBuyLogAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SchemeBuyLogAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or is not a TextView, naming the field in
    // the message.
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nickname = null;
    target.num = null;
    target.create_time = null;

    this.target = null;
  }
}
