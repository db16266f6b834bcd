package com.lansator.bst.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ProductDetailDailog: the views, resources and click handlers its annotations name.
 */
public class ProductDetailDailog_ViewBinding implements Unbinder {
  private ProductDetailDailog target;

  @UiThread
  public ProductDetailDailog_ViewBinding(final ProductDetailDailog target, View source) {
    this.target = target;
    target.detail_dailog_view = Utils.findRequiredViewAsType(source, R.id.detail_dailog_view, "field 'detail_dailog_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailDailog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail_dailog_view = null;
  }
}
