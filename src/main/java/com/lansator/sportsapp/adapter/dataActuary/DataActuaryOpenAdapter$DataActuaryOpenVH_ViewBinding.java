package com.lansator.sportsapp.adapter.dataActuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DataActuaryOpenAdapter.DataActuaryOpenVH: the views, resources and click handlers its annotations name.
 */
public class DataActuaryOpenAdapter$DataActuaryOpenVH_ViewBinding implements Unbinder {
  private DataActuaryOpenAdapter.DataActuaryOpenVH target;

  @UiThread
  public DataActuaryOpenAdapter$DataActuaryOpenVH_ViewBinding(final DataActuaryOpenAdapter.DataActuaryOpenVH target, View source) {
    this.target = target;

    target.openNameTv = Utils.findRequiredViewAsType(source, R.id.open_name_tv, "field 'openNameTv'", TextView.class);
    target.openDayTv = Utils.findRequiredViewAsType(source, R.id.open_day_tv, "field 'openDayTv'", TextView.class);
    target.openPriceTv = Utils.findRequiredViewAsType(source, R.id.open_price_tv, "field 'openPriceTv'", TextView.class);
    target.openDescTv = Utils.findRequiredViewAsType(source, R.id.open_desc_tv, "field 'openDescTv'", TextView.class);
    target.openBuyTv = Utils.findRequiredViewAsType(source, R.id.open_buy_tv, "field 'openBuyTv'", TextView.class);
    target.recommendTv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommendTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataActuaryOpenAdapter.DataActuaryOpenVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openNameTv = null;
    target.openDayTv = null;
    target.openPriceTv = null;
    target.openDescTv = null;
    target.openBuyTv = null;
    target.recommendTv = null;
  }
}
