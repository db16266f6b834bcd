package com.lansator.sportsapp.biz.realwin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RealWinThreeAdapter.NotBuyVH: the views, resources and click handlers its annotations name.
 */
public class RealWinThreeAdapter$NotBuyVH_ViewBinding implements Unbinder {
  private RealWinThreeAdapter.NotBuyVH target;

  @UiThread
  public RealWinThreeAdapter$NotBuyVH_ViewBinding(final RealWinThreeAdapter.NotBuyVH target, View source) {
    this.target = target;

    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.matchTimeTv = Utils.findRequiredViewAsType(source, R.id.match_time_tv, "field 'matchTimeTv'", TextView.class);
    target.timesTv = Utils.findRequiredViewAsType(source, R.id.times_tv, "field 'timesTv'", TextView.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.look_tv, "field 'lookTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealWinThreeAdapter.NotBuyVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productNameTv = null;
    target.matchTimeTv = null;
    target.timesTv = null;
    target.lookTv = null;
  }
}
