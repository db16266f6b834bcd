package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DKRedResultDialog: the views, resources and click handlers its annotations name.
 */
public class DKRedResultDialog_ViewBinding implements Unbinder {
  private DKRedResultDialog target;

  @UiThread
  public DKRedResultDialog_ViewBinding(final DKRedResultDialog target, View source) {
    this.target = target;

    target.mFailTv = Utils.findRequiredViewAsType(source, R.id.fail_tv, "field 'mFailTv'", TextView.class);
    target.mRecordLayout = Utils.findRequiredViewAsType(source, R.id.record_layout, "field 'mRecordLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DKRedResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFailTv = null;
    target.mRecordLayout = null;
  }
}
