package com.lansator.sportsapp.adapter.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RedPkgLogAdapter.MonthVH: the views, resources and click handlers its annotations name.
 */
public class RedPkgLogAdapter$MonthVH_ViewBinding implements Unbinder {
  private RedPkgLogAdapter.MonthVH target;

  @UiThread
  public RedPkgLogAdapter$MonthVH_ViewBinding(final RedPkgLogAdapter.MonthVH target, View source) {
    this.target = target;

    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPkgLogAdapter.MonthVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthTv = null;
  }
}
