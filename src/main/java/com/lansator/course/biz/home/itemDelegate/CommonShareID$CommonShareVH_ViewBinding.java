/*
 * Finds the single RecyclerView of the share section by id in the root view and assigns it to the
 * holder, throwing with the field name if it is missing. unbind clears it, and a second call
 * throws IllegalStateException.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class CommonShareID$CommonShareVH_ViewBinding<T extends CommonShareID.CommonShareVH> implements Unbinder {
  protected T target;

  @UiThread
  public CommonShareID$CommonShareVH_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
