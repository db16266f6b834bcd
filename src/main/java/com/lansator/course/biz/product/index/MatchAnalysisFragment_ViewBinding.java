/*
 * Binds MatchAnalysisFragment's list to the RecyclerView with id list_rv in the given view,
 * throwing if it is missing or of another class. Unbind nulls that field once and throws if called
 * again.
 */
package com.lansator.course.biz.product.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchAnalysisFragment_ViewBinding<T extends MatchAnalysisFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MatchAnalysisFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mRecyclerView'", RecyclerView.class);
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
