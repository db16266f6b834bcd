package com.lansator.bst.common.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * ButterKnife binding of AdListItemDelegate.AdHolder: the views, resources and click handlers its annotations name.
 */
public class AdListItemDelegate$AdHolder_ViewBinding implements Unbinder {
  private AdListItemDelegate.AdHolder target;

  @UiThread
  public AdListItemDelegate$AdHolder_ViewBinding(final AdListItemDelegate.AdHolder target, View source) {
    this.target = target;

    target.mAdRv = Utils.findRequiredViewAsType(source, R.id.ad_rv, "field 'mAdRv'", LooperPageRecyclerView.class);
    target.mAdIndicatorRv = Utils.findRequiredViewAsType(source, R.id.ad_indicator_rv, "field 'mAdIndicatorRv'", RecyclerViewCircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdListItemDelegate.AdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdRv = null;
    target.mAdIndicatorRv = null;
  }
}
