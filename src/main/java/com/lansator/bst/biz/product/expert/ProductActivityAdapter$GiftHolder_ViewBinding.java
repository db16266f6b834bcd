package com.lansator.bst.biz.product.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ProductActivityAdapter.GiftHolder: the views, resources and click handlers its annotations name.
 */
public class ProductActivityAdapter$GiftHolder_ViewBinding implements Unbinder {
  private ProductActivityAdapter.GiftHolder target;

  @UiThread
  public ProductActivityAdapter$GiftHolder_ViewBinding(final ProductActivityAdapter.GiftHolder target, View source) {
    this.target = target;
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivityAdapter.GiftHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTv = null;
    target.nameTv = null;
    target.descTv = null;
    target.timeTv = null;
  }
}
