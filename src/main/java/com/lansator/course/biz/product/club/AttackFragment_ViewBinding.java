/*
 * Binds AttackFragment's list and refresh views by id when constructed, and clears them again on
 * unbind.
 */
package com.lansator.course.biz.product.club;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class AttackFragment_ViewBinding<T extends AttackFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AttackFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout must contain both ids.
    target.attack_recycer = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'attack_recycer'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.attack_recycer = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
