package com.lansator.bst.biz.product.expert;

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
 * ButterKnife binding of PackageDelegate.PackageHolder: the views, resources and click handlers its annotations name.
 */
public class PackageDelegate$PackageHolder_ViewBinding implements Unbinder {
  private PackageDelegate.PackageHolder target;

  @UiThread
  public PackageDelegate$PackageHolder_ViewBinding(final PackageDelegate.PackageHolder target, View source) {
    this.target = target;
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iconIv, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.summaryTv = Utils.findRequiredViewAsType(source, R.id.summaryTv, "field 'summaryTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.oriPriceTv = Utils.findRequiredViewAsType(source, R.id.oriPriceTv, "field 'oriPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageDelegate.PackageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.nameTv = null;
    target.summaryTv = null;
    target.descTv = null;
    target.priceTv = null;
    target.oriPriceTv = null;
  }
}
