package com.lansator.sportsapp.adapter;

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
 * ButterKnife binding of FinancialCenterAdapter.FinancialCenterVH: the views, resources and click handlers its annotations name.
 */
public class FinancialCenterAdapter$FinancialCenterVH_ViewBinding implements Unbinder {
  private FinancialCenterAdapter.FinancialCenterVH target;

  @UiThread
  public FinancialCenterAdapter$FinancialCenterVH_ViewBinding(final FinancialCenterAdapter.FinancialCenterVH target, View source) {
    this.target = target;

    target.msgNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'msgNumberTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'logoIv'", ImageView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'rootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialCenterAdapter.FinancialCenterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgNumberTv = null;
    target.nameTv = null;
    target.logoIv = null;
    target.rootLl = null;
  }
}
