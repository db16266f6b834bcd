/*
 * Binds the title text and the nested list of the expert-section holder into its fields, and
 * clears them on unbind. target also serves as the flag that makes a second unbind throw.
 */
package com.lansator.course.biz.home.index.item.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ExpertListItemDelegate$ExpertHolder_ViewBinding<T extends ExpertListItemDelegate.ExpertHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertListItemDelegate$ExpertHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist in the section layout, or binding throws.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mExpertRv = Utils.findRequiredViewAsType(source, R.id.expert_rv, "field 'mExpertRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mExpertRv = null;

    this.target = null;
  }
}
