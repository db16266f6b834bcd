package com.lansator.bst.biz.product.newVip.raiders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RaidersItemDelegate.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class RaidersItemDelegate$ViewHolder_ViewBinding implements Unbinder {
  private RaidersItemDelegate.ViewHolder target;

  @UiThread
  public RaidersItemDelegate$ViewHolder_ViewBinding(final RaidersItemDelegate.ViewHolder target, View source) {
    this.target = target;
    target.raiders_layout_view = Utils.findRequiredViewAsType(source, R.id.raiders_layout_view, "field 'raiders_layout_view'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.product_desc = Utils.findRequiredViewAsType(source, R.id.product_desc, "field 'product_desc'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.ori_price = Utils.findRequiredViewAsType(source, R.id.ori_price, "field 'ori_price'", TextView.class);
    target.is_buy_tv = Utils.findRequiredViewAsType(source, R.id.is_buy_tv, "field 'is_buy_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RaidersItemDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.raiders_layout_view = null;
    target.img = null;
    target.product_name = null;
    target.product_desc = null;
    target.price_tv = null;
    target.ori_price = null;
    target.is_buy_tv = null;
  }
}
