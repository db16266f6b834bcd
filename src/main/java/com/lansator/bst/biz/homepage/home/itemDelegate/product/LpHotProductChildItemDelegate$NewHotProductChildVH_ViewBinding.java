package com.lansator.bst.biz.homepage.home.itemDelegate.product;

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
 * ButterKnife binding of LpHotProductChildItemDelegate.NewHotProductChildVH: the views, resources and click handlers its annotations name.
 */
public class LpHotProductChildItemDelegate$NewHotProductChildVH_ViewBinding implements Unbinder {
  private LpHotProductChildItemDelegate.NewHotProductChildVH target;

  @UiThread
  public LpHotProductChildItemDelegate$NewHotProductChildVH_ViewBinding(final LpHotProductChildItemDelegate.NewHotProductChildVH target, View source) {
    this.target = target;
    target.winInfoTv = Utils.findRequiredViewAsType(source, R.id.winInfoTv, "field 'winInfoTv'", TextView.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.typeName_tv, "field 'typeNameTv'", TextView.class);
    target.typeNameBgIv = Utils.findRequiredViewAsType(source, R.id.typeName_bg_iv, "field 'typeNameBgIv'", ImageView.class);
    target.goldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'goldIv'", ImageView.class);
    target.redDotView = Utils.findRequiredView(source, R.id.redDot_view, "field 'redDotView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LpHotProductChildItemDelegate.NewHotProductChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.winInfoTv = null;
    target.logoIv = null;
    target.productNameTv = null;
    target.typeNameTv = null;
    target.typeNameBgIv = null;
    target.goldIv = null;
    target.redDotView = null;
  }
}
