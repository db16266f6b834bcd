package com.lansator.sportsapp.adapter.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * ButterKnife binding of ProductOptionalActivity: the views, resources and click handlers its annotations name.
 */
public class ProductOptionalActivity_ViewBinding implements Unbinder {
  private ProductOptionalActivity target;

  @UiThread
  public ProductOptionalActivity_ViewBinding(final ProductOptionalActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOptionalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrFrameLayout = null;
  }
}
