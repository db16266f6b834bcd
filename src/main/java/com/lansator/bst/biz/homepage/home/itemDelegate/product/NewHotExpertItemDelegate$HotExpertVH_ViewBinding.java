package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * ButterKnife binding of NewHotExpertItemDelegate.HotExpertVH: the views, resources and click handlers its annotations name.
 */
public class NewHotExpertItemDelegate$HotExpertVH_ViewBinding implements Unbinder {
  private NewHotExpertItemDelegate.HotExpertVH target;

  @UiThread
  public NewHotExpertItemDelegate$HotExpertVH_ViewBinding(final NewHotExpertItemDelegate.HotExpertVH target, View source) {
    this.target = target;
    target.hotProductIv = Utils.findRequiredViewAsType(source, R.id.hot_productIv, "field 'hotProductIv'", ImageView.class);
    target.hotExpertRv = Utils.findRequiredViewAsType(source, R.id.hot_expertRv, "field 'hotExpertRv'", LooperPageRecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RecyclerViewCircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHotExpertItemDelegate.HotExpertVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotProductIv = null;
    target.hotExpertRv = null;
    target.indicator = null;
  }
}
