package com.lansator.sportsapp.adapter.dataActuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of OddsCompanyAdapter.OddsCompanyVH: the views, resources and click handlers its annotations name.
 */
public class OddsCompanyAdapter$OddsCompanyVH_ViewBinding implements Unbinder {
  private OddsCompanyAdapter.OddsCompanyVH target;

  @UiThread
  public OddsCompanyAdapter$OddsCompanyVH_ViewBinding(final OddsCompanyAdapter.OddsCompanyVH target, View source) {
    this.target = target;

    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OddsCompanyAdapter.OddsCompanyVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameTv = null;
  }
}
