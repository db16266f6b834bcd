package com.lansator.sportsapp.adapter.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of OverageRecordAdapter.OverageRecordVH: the views, resources and click handlers its annotations name.
 */
public class OverageRecordAdapter$OverageRecordVH_ViewBinding implements Unbinder {
  private OverageRecordAdapter.OverageRecordVH target;

  @UiThread
  public OverageRecordAdapter$OverageRecordVH_ViewBinding(final OverageRecordAdapter.OverageRecordVH target, View source) {
    this.target = target;

    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.logTv = Utils.findRequiredViewAsType(source, R.id.log_tv, "field 'logTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverageRecordAdapter.OverageRecordVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.logTv = null;
  }
}
