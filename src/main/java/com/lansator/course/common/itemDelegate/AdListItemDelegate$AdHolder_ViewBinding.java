/*
 * Binds an AdHolder to its row view. The constructor finds the banner list and the dot indicator
 * by id inside the given view, casts them and stores them in the holder's fields. unbind clears
 * both fields and its own reference. The constructor must run first, and unbind can succeed only
 * once.
 */
package com.lansator.course.common.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class AdListItemDelegate$AdHolder_ViewBinding<T extends AdListItemDelegate.AdHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AdListItemDelegate$AdHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mAdRv = Utils.findRequiredViewAsType(source, R.id.ad_rv, "field 'mAdRv'", LooperPageRecyclerView.class);
    target.mAdIndicatorRv = Utils.findRequiredViewAsType(source, R.id.ad_indicator_rv, "field 'mAdIndicatorRv'", RecyclerViewCircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAdRv = null;
    target.mAdIndicatorRv = null;

    this.target = null;
  }
}
