package com.lansator.sportsapp.adapter.dataActuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DataActuaryOpenAdapter.DataActuaryOpenAllVH: the views, resources and click handlers its annotations name.
 */
public class DataActuaryOpenAdapter$DataActuaryOpenAllVH_ViewBinding implements Unbinder {
  private DataActuaryOpenAdapter.DataActuaryOpenAllVH target;

  @UiThread
  public DataActuaryOpenAdapter$DataActuaryOpenAllVH_ViewBinding(final DataActuaryOpenAdapter.DataActuaryOpenAllVH target, View source) {
    this.target = target;

    target.openNameTv = Utils.findRequiredViewAsType(source, R.id.open_name_tv, "field 'openNameTv'", TextView.class);
    target.openDescTv = Utils.findRequiredViewAsType(source, R.id.open_desc_tv, "field 'openDescTv'", TextView.class);
    target.openBuyTv = Utils.findRequiredViewAsType(source, R.id.open_buy_tv, "field 'openBuyTv'", TextView.class);
    target.openPriceLl = Utils.findRequiredViewAsType(source, R.id.open_price_ll, "field 'openPriceLl'", LinearLayout.class);
    target.openPriceTv = Utils.findRequiredViewAsType(source, R.id.open_price_tv, "field 'openPriceTv'", TextView.class);
    target.isCheapestTv = Utils.findRequiredViewAsType(source, R.id.is_cheapest_tv, "field 'isCheapestTv'", TextView.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataActuaryOpenAdapter.DataActuaryOpenAllVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openNameTv = null;
    target.openDescTv = null;
    target.openBuyTv = null;
    target.openPriceLl = null;
    target.openPriceTv = null;
    target.isCheapestTv = null;
    target.logoIv = null;
  }
}
