/*
 * Connects an ExpertHolder's head image, name and summary fields to the views with matching ids in
 * its item view, and nulls them on unbind. Unbinding twice throws IllegalStateException because
 * the holder reference is cleared after the first call.
 */
package com.lansator.course.biz.main.home.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class HomeAnalysisExpertItemDelegate$ExpertHolder_ViewBinding<T extends HomeAnalysisExpertItemDelegate.ExpertHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAnalysisExpertItemDelegate$ExpertHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws, naming the quoted field.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mSummaryTv = null;

    this.target = null;
  }
}
