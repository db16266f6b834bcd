package com.lansator.sportsapp.biz.ballkingpage.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DanGuanPop.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class DanGuanPop$ViewHolder_ViewBinding implements Unbinder {
  private DanGuanPop.ViewHolder target;

  @UiThread
  public DanGuanPop$ViewHolder_ViewBinding(final DanGuanPop.ViewHolder target, View source) {
    this.target = target;

    target.danGuanTv = Utils.findRequiredViewAsType(source, R.id.dan_guan_tv, "field 'danGuanTv'", TextView.class);
    target.oddsTv = Utils.findRequiredViewAsType(source, R.id.odds_tv, "field 'oddsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanGuanPop.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.danGuanTv = null;
    target.oddsTv = null;
  }
}
