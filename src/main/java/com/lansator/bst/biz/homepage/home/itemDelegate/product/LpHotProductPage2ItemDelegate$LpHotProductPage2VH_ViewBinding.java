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
 * ButterKnife binding of LpHotProductPage2ItemDelegate.LpHotProductPage2VH: the views, resources and click handlers its annotations name.
 */
public class LpHotProductPage2ItemDelegate$LpHotProductPage2VH_ViewBinding implements Unbinder {
  private LpHotProductPage2ItemDelegate.LpHotProductPage2VH target;

  @UiThread
  public LpHotProductPage2ItemDelegate$LpHotProductPage2VH_ViewBinding(final LpHotProductPage2ItemDelegate.LpHotProductPage2VH target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LpHotProductPage2ItemDelegate.LpHotProductPage2VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
