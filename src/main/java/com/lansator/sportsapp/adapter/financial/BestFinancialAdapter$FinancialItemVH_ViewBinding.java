package com.lansator.sportsapp.adapter.financial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of BestFinancialAdapter.FinancialItemVH: the views, resources and click handlers its annotations name.
 */
public class BestFinancialAdapter$FinancialItemVH_ViewBinding implements Unbinder {
  private BestFinancialAdapter.FinancialItemVH target;

  @UiThread
  public BestFinancialAdapter$FinancialItemVH_ViewBinding(final BestFinancialAdapter.FinancialItemVH target, View source) {
    this.target = target;

    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.msgNumberTv = Utils.findRequiredViewAsType(source, R.id.msgNumberTv, "field 'msgNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestFinancialAdapter.FinancialItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoIv = null;
    target.nameTv = null;
    target.msgNumberTv = null;
  }
}
