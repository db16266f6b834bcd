package com.lansator.sportsapp.biz.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RacePromotionInfoActivity: the views, resources and click handlers its annotations name.
 */
public class RacePromotionInfoActivity_ViewBinding implements Unbinder {
  private RacePromotionInfoActivity target;

  @UiThread
  public RacePromotionInfoActivity_ViewBinding(final RacePromotionInfoActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_info_rc, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RacePromotionInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
