package com.lansator.bst.biz.account.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of PositionID.PositionVH: the views, resources and click handlers its annotations name.
 */
public class PositionID$PositionVH_ViewBinding implements Unbinder {
  private PositionID.PositionVH target;

  @UiThread
  public PositionID$PositionVH_ViewBinding(final PositionID.PositionVH target, View source) {
    this.target = target;
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionID.PositionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positionTv = null;
  }
}
