package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of BaseBstListFM.HeadViewHolder: the views, resources and click handlers its annotations name.
 */
public class BaseBstListFM$HeadViewHolder_ViewBinding implements Unbinder {
  private BaseBstListFM.HeadViewHolder target;

  @UiThread
  public BaseBstListFM$HeadViewHolder_ViewBinding(final BaseBstListFM.HeadViewHolder target, View source) {
    this.target = target;

    target.tvFl = Utils.findRequiredViewAsType(source, R2.id.tv_fl, "field 'tvFl'", TextView.class);
    target.liLayoutFl = Utils.findRequiredViewAsType(source, R2.id.li_layout_fl, "field 'liLayoutFl'", LinearLayout.class);
    target.tvPx = Utils.findRequiredViewAsType(source, R2.id.tv_px, "field 'tvPx'", TextView.class);
    target.liLayoutPx = Utils.findRequiredViewAsType(source, R2.id.li_layout_px, "field 'liLayoutPx'", LinearLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R2.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.ivFl = Utils.findRequiredViewAsType(source, R2.id.iv_fl, "field 'ivFl'", ImageView.class);
    target.ivPx = Utils.findRequiredViewAsType(source, R2.id.iv_px, "field 'ivPx'", ImageView.class);
    target.liDescListLayout = Utils.findRequiredViewAsType(source, R2.id.li_desc_list_layout, "field 'liDescListLayout'", LinearLayout.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R2.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.liExchangeLayout = Utils.findRequiredViewAsType(source, R2.id.li_exchange_layout, "field 'liExchangeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseBstListFM.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFl = null;
    target.liLayoutFl = null;
    target.tvPx = null;
    target.liLayoutPx = null;
    target.llOrder = null;
    target.ivFl = null;
    target.ivPx = null;
    target.liDescListLayout = null;
    target.tvExchange = null;
    target.liExchangeLayout = null;
  }
}
