package com.lansator.sportsapp.adapter.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of TakeMoneyAdapter.TakeMoneyVH: the views, resources and click handlers its annotations name.
 */
public class TakeMoneyAdapter$TakeMoneyVH_ViewBinding implements Unbinder {
  private TakeMoneyAdapter.TakeMoneyVH target;

  @UiThread
  public TakeMoneyAdapter$TakeMoneyVH_ViewBinding(final TakeMoneyAdapter.TakeMoneyVH target, View source) {
    this.target = target;

    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeMoneyAdapter.TakeMoneyVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
  }
}
