/*
 * Fills the expert list fragment's recycler, status view and refresh layout fields from its
 * inflated layout, and clears them again on unbind. Each lookup throws if its id is missing or the
 * view has a different class. No listeners are attached here, so unbind only has these three
 * fields to null.
 */
package com.lansator.course.biz.user.attention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

public class NewExpertAttentionFragment_ViewBinding<T extends NewExpertAttentionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewExpertAttentionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mExpertAttention = Utils.findRequiredViewAsType(source, R.id.ExpertAttention, "field 'mExpertAttention'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set the target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExpertAttention = null;
    target.multipleStatusView = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
