package com.lansator.bst.biz.product.newVip.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of HotProductOuterDelega.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class HotProductOuterDelega$ViewHolder_ViewBinding implements Unbinder {
  private HotProductOuterDelega.ViewHolder target;

  @UiThread
  public HotProductOuterDelega$ViewHolder_ViewBinding(final HotProductOuterDelega.ViewHolder target, View source) {
    this.target = target;
    target.mOuterRecyclerView = Utils.findRequiredViewAsType(source, R.id.mOuterRecyclerView, "field 'mOuterRecyclerView'", RecyclerView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotProductOuterDelega.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOuterRecyclerView = null;
    target.img_icon = null;
  }
}
