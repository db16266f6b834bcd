package com.lansator.bst.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of PromotionBuyAdapter.ViewDataHolder: the views, resources and click handlers its annotations name.
 */
public class PromotionBuyAdapter$ViewDataHolder_ViewBinding implements Unbinder {
  private PromotionBuyAdapter.ViewDataHolder target;

  @UiThread
  public PromotionBuyAdapter$ViewDataHolder_ViewBinding(final PromotionBuyAdapter.ViewDataHolder target, View source) {
    this.target = target;
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.tj_tv = Utils.findRequiredViewAsType(source, R.id.tj_tv, "field 'tj_tv'", TextView.class);
    target.tj_state = Utils.findRequiredViewAsType(source, R.id.tj_state, "field 'tj_state'", TextView.class);
    target.state_view = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'state_view'", ImageView.class);
    target.start_time_tv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'start_time_tv'", TextView.class);
    target.against_tv = Utils.findRequiredViewAsType(source, R.id.against_tv, "field 'against_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionBuyAdapter.ViewDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price_tv = null;
    target.tj_tv = null;
    target.tj_state = null;
    target.state_view = null;
    target.start_time_tv = null;
    target.against_tv = null;
  }
}
