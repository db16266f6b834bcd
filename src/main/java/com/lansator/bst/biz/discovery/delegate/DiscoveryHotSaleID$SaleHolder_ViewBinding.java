/*
 * Connects a DiscoveryHotSaleID.SaleHolder to its layout. The constructor assigns the icon, name
 * and list views and routes clicks on the title row through a SaleHolderClickListener, and unbind
 * reverses all of it.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class DiscoveryHotSaleID$SaleHolder_ViewBinding implements Unbinder {
  private DiscoveryHotSaleID.SaleHolder target;

  private View titleView;

  @UiThread
  public DiscoveryHotSaleID$SaleHolder_ViewBinding(DiscoveryHotSaleID.SaleHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type. The quoted text names the
    // field in the error raised otherwise.
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    titleView = Utils.findRequiredView(source, R.id.title_ll, "method 'onViewClicked'");
    titleView.setOnClickListener(new SaleHolderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryHotSaleID.SaleHolder target = this.target;
    // Taking the target and clearing the field first makes a second unbind fail instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mNameTv = null;
    target.mListRv = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
