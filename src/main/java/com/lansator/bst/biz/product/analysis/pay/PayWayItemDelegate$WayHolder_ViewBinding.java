package com.lansator.bst.biz.product.analysis.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of PayWayItemDelegate.WayHolder: the views, resources and click handlers its annotations name.
 */
public class PayWayItemDelegate$WayHolder_ViewBinding implements Unbinder {
  private PayWayItemDelegate.WayHolder target;

  @UiThread
  public PayWayItemDelegate$WayHolder_ViewBinding(final PayWayItemDelegate.WayHolder target, View source) {
    this.target = target;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mWayTv = Utils.findRequiredViewAsType(source, R.id.way_tv, "field 'mWayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayItemDelegate.WayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mWayTv = null;
  }
}
