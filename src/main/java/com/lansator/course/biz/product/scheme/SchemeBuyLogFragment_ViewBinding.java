/*
 * Binds SchemeBuyLogFragment's RecyclerView from the inflated fragment view and clears it on
 * unbind. The lookup throws if the id is missing or is not a RecyclerView. unbind nulls the field
 * and then the target, so calling it twice throws IllegalStateException.
 */
package com.lansator.course.biz.product.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class SchemeBuyLogFragment_ViewBinding<T extends SchemeBuyLogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SchemeBuyLogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
