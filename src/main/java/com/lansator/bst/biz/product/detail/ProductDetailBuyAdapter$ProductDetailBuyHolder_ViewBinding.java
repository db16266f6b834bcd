package com.lansator.bst.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MyListView;

/**
 * ButterKnife binding of ProductDetailBuyAdapter.ProductDetailBuyHolder: the views, resources and click handlers its annotations name.
 */
public class ProductDetailBuyAdapter$ProductDetailBuyHolder_ViewBinding implements Unbinder {
  private ProductDetailBuyAdapter.ProductDetailBuyHolder target;

  @UiThread
  public ProductDetailBuyAdapter$ProductDetailBuyHolder_ViewBinding(final ProductDetailBuyAdapter.ProductDetailBuyHolder target, View source) {
    this.target = target;
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", MyListView.class);
    target.btn_fbz = Utils.findRequiredViewAsType(source, R.id.btn_fbz, "field 'btn_fbz'", TextView.class);
    target.tv_wdmsg_ing = Utils.findRequiredViewAsType(source, R.id.tv_wdmsg_ing, "field 'tv_wdmsg_ing'", TextView.class);
    target.tag_tv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tag_tv'", ImageView.class);
    target.priceType_tv = Utils.findRequiredViewAsType(source, R.id.priceType_tv, "field 'priceType_tv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailBuyAdapter.ProductDetailBuyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.btn_fbz = null;
    target.tv_wdmsg_ing = null;
    target.tag_tv = null;
    target.priceType_tv = null;
    target.scoreTv = null;
  }
}
