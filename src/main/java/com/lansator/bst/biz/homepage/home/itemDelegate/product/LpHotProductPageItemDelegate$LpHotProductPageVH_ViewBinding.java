package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of LpHotProductPageItemDelegate.LpHotProductPageVH: the views, resources and click handlers its annotations name.
 */
public class LpHotProductPageItemDelegate$LpHotProductPageVH_ViewBinding implements Unbinder {
  private LpHotProductPageItemDelegate.LpHotProductPageVH target;

  @UiThread
  public LpHotProductPageItemDelegate$LpHotProductPageVH_ViewBinding(final LpHotProductPageItemDelegate.LpHotProductPageVH target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LpHotProductPageItemDelegate.LpHotProductPageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
