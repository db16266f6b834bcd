package com.lansator.bst.biz.product.strategy;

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
 * ButterKnife binding of StrategyGoldThreeItemDelegate.GoldVH: the views, resources and click handlers its annotations name.
 */
public class StrategyGoldThreeItemDelegate$GoldVH_ViewBinding implements Unbinder {
  private StrategyGoldThreeItemDelegate.GoldVH target;

  @UiThread
  public StrategyGoldThreeItemDelegate$GoldVH_ViewBinding(final StrategyGoldThreeItemDelegate.GoldVH target, View source) {
    this.target = target;
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logoIv, "field 'logoIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.productNameTv, "field 'productNameTv'", TextView.class);
    target.newGifView = Utils.findRequiredView(source, R.id.newGifView, "field 'newGifView'");
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.typeNameTv, "field 'typeNameTv'", TextView.class);
    target.winInfoTv = Utils.findRequiredViewAsType(source, R.id.winInfoTv, "field 'winInfoTv'", TextView.class);
    target.goldIv = Utils.findRequiredViewAsType(source, R.id.goldIv, "field 'goldIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyGoldThreeItemDelegate.GoldVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoIv = null;
    target.productNameTv = null;
    target.newGifView = null;
    target.typeNameTv = null;
    target.winInfoTv = null;
    target.goldIv = null;
  }
}
