/*
 * Binds the single nested RecyclerView of the home-page modules block into the holder field, and
 * clears it on unbind.
 */
package com.lansator.course.biz.home.index.item.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ModulesItemDelegate$NewModulesVH_ViewBinding<T extends ModulesItemDelegate.NewModulesVH> implements Unbinder {
  protected T target;

  @UiThread
  public ModulesItemDelegate$NewModulesVH_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
