package com.lansator.sportsapp.biz.actuarypage.bigindextab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife binding of DataActuaryOpenListAdapter.OpenHolder: the views, resources and click handlers its annotations name.
 */
public class DataActuaryOpenListAdapter$OpenHolder_ViewBinding implements Unbinder {
  private DataActuaryOpenListAdapter.OpenHolder target;

  @UiThread
  public DataActuaryOpenListAdapter$OpenHolder_ViewBinding(final DataActuaryOpenListAdapter.OpenHolder target, View source) {
    this.target = target;
    target.nameTv = Utils.findRequiredViewAsType(source, 2131430524, "field 'nameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, 2131430526, "field 'priceTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, 2131430522, "field 'dayTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, 2131430523, "field 'descTv'", TextView.class);
    target.buyTv = Utils.findRequiredViewAsType(source, 2131430519, "field 'buyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataActuaryOpenListAdapter.OpenHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.priceTv = null;
    target.dayTv = null;
    target.descTv = null;
    target.buyTv = null;
  }
}
