/*
 * Binds the two text views of an OverageRecordVH row holder by looking them up by id in the row
 * view, and clears those fields again when unbind is called.
 */
package com.lansator.course.biz.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class OverageRecordAdapter$OverageRecordVH_ViewBinding<T extends OverageRecordAdapter.OverageRecordVH> implements Unbinder {
  protected T target;

  @UiThread
  public OverageRecordAdapter$OverageRecordVH_ViewBinding(T target, View source) {
    this.target = target;

    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.logTv = Utils.findRequiredViewAsType(source, R.id.log_tv, "field 'logTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null on the first unbind, so calling unbind a second time throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dateTv = null;
    target.logTv = null;

    this.target = null;
  }
}
