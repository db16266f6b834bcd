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
 * ButterKnife binding of PromotionNoBuyAdapter.ViewDataHolder: the views, resources and click handlers its annotations name.
 */
public class PromotionNoBuyAdapter$ViewDataHolder_ViewBinding implements Unbinder {
  private PromotionNoBuyAdapter.ViewDataHolder target;

  @UiThread
  public PromotionNoBuyAdapter$ViewDataHolder_ViewBinding(final PromotionNoBuyAdapter.ViewDataHolder target, View source) {
    this.target = target;
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_matchvs = Utils.findRequiredViewAsType(source, R.id.tv_matchvs, "field 'tv_matchvs'", TextView.class);
    target.state_view = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'state_view'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionNoBuyAdapter.ViewDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_info = null;
    target.tv_matchvs = null;
    target.state_view = null;
  }
}
