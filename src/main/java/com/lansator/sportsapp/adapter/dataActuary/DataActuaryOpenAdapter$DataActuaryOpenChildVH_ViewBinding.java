package com.lansator.sportsapp.adapter.dataActuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DataActuaryOpenAdapter.DataActuaryOpenChildVH: the views, resources and click handlers its annotations name.
 */
public class DataActuaryOpenAdapter$DataActuaryOpenChildVH_ViewBinding implements Unbinder {
  private DataActuaryOpenAdapter.DataActuaryOpenChildVH target;

  @UiThread
  public DataActuaryOpenAdapter$DataActuaryOpenChildVH_ViewBinding(final DataActuaryOpenAdapter.DataActuaryOpenChildVH target, View source) {
    this.target = target;

    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.oldPriceTv = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'oldPriceTv'", TextView.class);
    target.newPriceTv = Utils.findRequiredViewAsType(source, R.id.new_price_tv, "field 'newPriceTv'", TextView.class);
    target.buyGroupTv = Utils.findRequiredViewAsType(source, R.id.buy_group_tv, "field 'buyGroupTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataActuaryOpenAdapter.DataActuaryOpenChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descTv = null;
    target.oldPriceTv = null;
    target.newPriceTv = null;
    target.buyGroupTv = null;
  }
}
