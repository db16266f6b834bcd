package com.lansator.bst.biz.dk.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of ReportUserID.ReportUserVH: the views, resources and click handlers its annotations name.
 */
public class ReportUserID$ReportUserVH_ViewBinding implements Unbinder {
  private ReportUserID.ReportUserVH target;

  @UiThread
  public ReportUserID$ReportUserVH_ViewBinding(final ReportUserID.ReportUserVH target, View source) {
    this.target = target;
    target.reportContentTv = Utils.findRequiredViewAsType(source, R2.id.report_content_tv, "field 'reportContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportUserID.ReportUserVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportContentTv = null;
  }
}
