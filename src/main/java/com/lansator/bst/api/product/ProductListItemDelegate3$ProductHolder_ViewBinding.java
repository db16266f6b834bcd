package com.lansator.bst.api.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ProductListItemDelegate3.ProductHolder: the views, resources and click handlers its annotations name.
 */
public class ProductListItemDelegate3$ProductHolder_ViewBinding implements Unbinder {
  private ProductListItemDelegate3.ProductHolder target;

  @UiThread
  public ProductListItemDelegate3$ProductHolder_ViewBinding(final ProductListItemDelegate3.ProductHolder target, View source) {
    this.target = target;

    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.goldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'goldIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.winInfoTv = Utils.findRequiredViewAsType(source, R.id.winInfoTv, "field 'winInfoTv'", TextView.class);
    target.matchInfoTv = Utils.findRequiredViewAsType(source, R.id.matchInfoTv, "field 'matchInfoTv'", TextView.class);
    target.matchTimeTv = Utils.findRequiredViewAsType(source, R.id.matchTimeTv, "field 'matchTimeTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceFl = Utils.findRequiredViewAsType(source, R.id.price_fl, "field 'priceFl'", FrameLayout.class);
    target.newLl = Utils.findRequiredViewAsType(source, R.id.newLl, "field 'newLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListItemDelegate3.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIv = null;
    target.goldIv = null;
    target.nameTv = null;
    target.gradeTv = null;
    target.descTv = null;
    target.startTv = null;
    target.winInfoTv = null;
    target.matchInfoTv = null;
    target.matchTimeTv = null;
    target.priceTv = null;
    target.priceFl = null;
    target.newLl = null;
  }
}
