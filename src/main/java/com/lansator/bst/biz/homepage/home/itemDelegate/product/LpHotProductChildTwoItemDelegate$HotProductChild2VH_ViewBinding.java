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
 * ButterKnife binding of LpHotProductChildTwoItemDelegate.HotProductChild2VH: the views, resources and click handlers its annotations name.
 */
public class LpHotProductChildTwoItemDelegate$HotProductChild2VH_ViewBinding implements Unbinder {
  private LpHotProductChildTwoItemDelegate.HotProductChild2VH target;

  @UiThread
  public LpHotProductChildTwoItemDelegate$HotProductChild2VH_ViewBinding(final LpHotProductChildTwoItemDelegate.HotProductChild2VH target, View source) {
    this.target = target;
    target.winInfoTv = Utils.findRequiredViewAsType(source, R.id.win_info_Tv, "field 'winInfoTv'", TextView.class);
    target.typeNameBgIv = Utils.findRequiredViewAsType(source, R.id.type_name_bg_Iv, "field 'typeNameBgIv'", ImageView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_Tv, "field 'typeNameTv'", TextView.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_Iv, "field 'logoIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_Tv, "field 'productNameTv'", TextView.class);
    target.goldIv = Utils.findRequiredViewAsType(source, R.id.gold_Iv, "field 'goldIv'", ImageView.class);
    target.newGifView = Utils.findRequiredView(source, R.id.new_gifView, "field 'newGifView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LpHotProductChildTwoItemDelegate.HotProductChild2VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.winInfoTv = null;
    target.typeNameBgIv = null;
    target.typeNameTv = null;
    target.logoIv = null;
    target.productNameTv = null;
    target.goldIv = null;
    target.newGifView = null;
  }
}
