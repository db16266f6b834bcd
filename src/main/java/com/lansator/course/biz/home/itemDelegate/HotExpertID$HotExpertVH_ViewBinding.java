/*
 * Binds the nested expert RecyclerView and the header icon of the hot-expert row holder by id, and
 * nulls both on unbind so the holder stops referencing the views.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class HotExpertID$HotExpertVH_ViewBinding<T extends HotExpertID.HotExpertVH> implements Unbinder {
  protected T target;

  @UiThread
  public HotExpertID$HotExpertVH_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row layout has no hot_expert_rv or if it is not a RecyclerView. The holder's
    // constructor configures this field right after binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_expert_rv, "field 'recyclerView'", RecyclerView.class);
    target.hotProductIcon = Utils.findRequiredViewAsType(source, R.id.hot_product_icon, "field 'hotProductIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind can succeed once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.hotProductIcon = null;

    this.target = null;
  }
}
