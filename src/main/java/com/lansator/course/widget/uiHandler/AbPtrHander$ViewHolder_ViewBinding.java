/*
 * Connects the four child views of a refresh header holder to its fields by id, and later clears
 * them. The constructor looks up each view in source and casts it to its field's type. unbind
 * nulls every field and drops the target, so the bindings can be cleared only once.
 */
package com.lansator.course.widget.uiHandler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class AbPtrHander$ViewHolder_ViewBinding<T extends AbPtrHander.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AbPtrHander$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so after
    // construction the fields are never left null.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressbar = null;
    target.tvRefresh = null;
    target.ivArrow = null;
    target.ivSuccess = null;

    this.target = null;
  }
}
