/*
 * Fills the odds fragment's three view fields from the inflated layout and clears them again on
 * unbind. Each lookup fails with an error naming the field if the id is missing or has another
 * type.
 */
package com.lansator.course.biz.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.course.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class MatchResultOddsFragment_ViewBinding<T extends MatchResultOddsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MatchResultOddsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IRecyclerView.class);
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootFl = null;
    target.refreshLayout = null;
  }
}
